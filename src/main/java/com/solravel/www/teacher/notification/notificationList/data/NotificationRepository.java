package com.solravel.www.teacher.notification.notificationList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.NotificationTeacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves the teacher's notifications from the Room cache. The server is asked when the cache is
 * empty or refreshData() was called; what it sends is saved and the cache is served again.
 */
public class NotificationRepository implements NotificationDataSource {

    private static NotificationRepository INSTANCE = null;
    private final NotificationDataSource mRemoteDataSource;
    private final NotificationDataSource mLocalDataSource;

    /**
     * Set by refreshData() and cleared by the next getData(), which then skips the cache.
     */
    private boolean refreshPending = false;

    private NotificationRepository(NotificationDataSource remoteDataSource, NotificationDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public static NotificationRepository getInstance(NotificationRemoteDataSource remoteDataSource, NotificationLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private void getDataFromRemoteDataSource(final Map<String, String> params, final NetworkResponseCallBack callback) {
        mRemoteDataSource.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                ArrayList<NotificationTeacher> items = new ArrayList<>((List<NotificationTeacher>) object);
                if (items.size() > 0)
                    saveData(items);
                // The save runs on the same disk executor before this read.
                mLocalDataSource.getData(params, callback);
            }

            @Override
            public void onError(String error) {
                // The caller gets the error and then the cached list.
                callback.onError(error);
                mLocalDataSource.getData(params, callback);
            }
        });
    }

    @Override
    public void getData(final Map<String, String> params, final NetworkResponseCallBack callback) {
        if (refreshPending) {
            refreshPending = false;
            getDataFromRemoteDataSource(params, callback);
        } else {
            mLocalDataSource.getData(params, new NetworkResponseCallBack() {
                @Override
                public void onSuccess(Object object) {
                    ArrayList<NotificationTeacher> data = (ArrayList<NotificationTeacher>) object;
                    if (data == null || data.isEmpty()) {
                        getDataFromRemoteDataSource(params, callback);
                    } else {
                        callback.onSuccess(object);
                    }
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });
        }
    }

    @Override
    public void saveData(ArrayList<NotificationTeacher> data) {
        mLocalDataSource.saveData(data);
    }

    public void refreshData() {
        refreshPending = true;
    }
}
