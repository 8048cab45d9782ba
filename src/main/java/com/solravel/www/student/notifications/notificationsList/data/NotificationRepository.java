/*
 * Decides whether notifications come from the local cache or the server. getData reads the cache
 * first and returns it unless it is empty. An empty cache, or a pending refresh, goes through
 * getLastSyncTime, which puts the stored sync time into params under "timestamp". The remote fetch
 * then saves returned items, records the response's timestamp as the new sync time and re-reads
 * the cache to answer the caller. refreshData sets a one-shot flag that makes the next getData
 * skip the cache check, and one instance is shared until destroyInstance clears it.
 */
package com.solravel.www.student.notifications.notificationsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.responses.NotificationsResponse;

import java.util.ArrayList;
import java.util.Map;

public class NotificationRepository implements NotificationDataSource {


    private static NotificationRepository INSTANCE = null;
    private final NotificationDataSource mRemoteDataSource;
    private final NotificationDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;

    /**
     * One-shot flag: set by refreshData, then read and cleared by the next getData call.
     */
    boolean refreshPending = false;

    // Prevent direct instantiation.
    private NotificationRepository(NotificationDataSource remoteDataSource, NotificationDataSource localDataSource,
                                   LastSyncTimeDataSource lastSyncLocalDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mLastSyncLocalDataSource = lastSyncLocalDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private void getDataFromLocalDataSource(String studentId, final Map<String, String> params, final NetworkResponseCallBack callback) {
        mLocalDataSource.getData(studentId, params, callback);
    }

    private void getDataFromRemoteDataSource(final String studentId, final Map<String, String> params, final NetworkResponseCallBack callback) {
        // request for data
        mRemoteDataSource.getData(studentId, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {

                NotificationsResponse response = (NotificationsResponse) object;
                // Items are saved only when the list is non-empty, but the sync time below is
                // recorded either way.
                ArrayList<NotificationNew> items = (ArrayList<NotificationNew>) response.getNotifications();
                if (items != null && items.size() > 0)
                    saveData(items);

                // Stores the server's timestamp for this student under the notification record
                // type, so the next remote request sends it back as "timestamp".
                mLastSyncLocalDataSource.saveData(studentId, SingleRecordTypes.NOTIFICATION_STUDENT.getValue(), response.getTimestamp());


                // read data from local data source.
                getDataFromLocalDataSource(studentId, params, callback);
            }

            @Override
            public void onError(String error) {
                // On failure the caller gets onError and then, from the cache read below, possibly
                // onSuccess as well, so one request can produce both callbacks.
                callback.onError(error);

                // read data from local data source.
                getDataFromLocalDataSource(studentId, params, callback);
            }
        });
    }

    /**
     * As with the local source, the arguments are used only when no instance exists yet.
     */
    public static NotificationRepository getInstance(NotificationRemoteDataSource remoteDataSource, NotificationLocalDataSource localDataSource, LastSyncTimeDataSource lastSyncLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRepository(remoteDataSource, localDataSource, lastSyncLocalDataSource);
        }
        return INSTANCE;
    }

    private void getLastSyncTime(final String studentId, final Map<String, String> params, final NetworkResponseCallBack callback) {
        mLastSyncLocalDataSource.getData(studentId, SingleRecordTypes.NOTIFICATION_STUDENT.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {

                LastSyncTimeS timeS = (LastSyncTimeS) object;
                // When no sync record exists an empty timestamp is sent to the remote source.
                String time = "";
                if (timeS != null) {
                    time = timeS.getSyncTime();
                }

                // The caller's own params map is modified, so the timestamp key remains in it
                // after the call.
                params.put("timestamp", time);
                getDataFromRemoteDataSource(studentId, params, callback);
            }

            @Override
            public void onError(String error) {
                params.put("timestamp", "");
                getDataFromRemoteDataSource(studentId, params, callback);
            }
        });
    }

    @Override
    public void getData(final String studentId, final Map<String, String> params, final NetworkResponseCallBack callback) {
        if (refreshPending) {
            // The flag is cleared right after the remote chain starts, not when it finishes, so
            // only this one call bypasses the cache.
            getLastSyncTime(studentId, params, callback);
            refreshPending = false;
        } else {
            // read data from local source.
            mLocalDataSource.getData(studentId, params, new NetworkResponseCallBack() {
                @Override
                public void onSuccess(Object object) {

                    ArrayList<NotificationNew> data = (ArrayList<NotificationNew>) object;
                    // For example, an empty list triggers the sync-time lookup and remote fetch,
                    // while a list of three rows goes straight to the callback with no network
                    // call.
                    if (data == null || data.isEmpty()) {
                        getLastSyncTime(studentId, params, callback);
                    } else {
                        // dispatch.
                        callback.onSuccess(object);
                    }
                }

                @Override
                public void onError(String error) {
                    // dispatch error
                    callback.onError(error);
                }
            });
        }
    }

    @Override
    public void saveData(ArrayList<NotificationNew> data) {
        mLocalDataSource.saveData(data);
    }

    /**
     * Only marks the next getData; nothing is fetched until getData is called.
     */
    public void refreshData() {
        refreshPending = true;
    }
}
