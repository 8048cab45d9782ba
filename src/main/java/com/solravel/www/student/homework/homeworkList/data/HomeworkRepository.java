/*
 * A refresh runs as a chain of callbacks. getData reads the stored homework sync time for the
 * student and adds it to params as "timestamp". It then requests changes from the remote source,
 * saves any returned rows with the new sync time, and reads the local source. The shouldRefresh
 * flag links refreshData() to the next getData call, and is the only state shared between calls.
 */
package com.solravel.www.student.homework.homeworkList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.responses.GetHomeworkResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callers are always answered from the local store. After refreshData(), the next getData first
 * fetches changes since the stored homework sync time and saves them locally.
 */
public class HomeworkRepository implements HomeworkDataSource {

    private static HomeworkRepository INSTANCE = null;
    private final HomeworkDataSource mRemoteDataSource;
    private final HomeworkDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;
    /**
     * Package-private; set by refreshData and cleared by the next getData.
     */
    boolean shouldRefresh = false;

    // Prevent direct instantiation.
    private HomeworkRepository(HomeworkDataSource remoteDataSource, HomeworkDataSource localDataSource,
                               LastSyncTimeDataSource lastSyncLocalDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mLastSyncLocalDataSource = lastSyncLocalDataSource;
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static HomeworkRepository getInstance(HomeworkRemoteDataSource remoteDataSource, HomeworkLocalDataSource localDataSource,
                                                 LastSyncTimeLocalDataSource lastSyncLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new HomeworkRepository(remoteDataSource, localDataSource, lastSyncLocalDataSource);
        }
        return INSTANCE;
    }

    /**
     * homeworkStatus is only used by the local read; the remote request does not send it.
     */
    private void getDataFromRemoteDataSource(final String studentId, final int homeworkStatus, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mRemoteDataSource.getData(studentId, homeworkStatus, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetHomeworkResponse resp = (GetHomeworkResponse) response;
                ArrayList<HomeworkNew> homeworks = resp.getHomeworks();
                // A null or empty list skips the save, as when nothing changed since the last
                // sync, but the sync time below is still stored.
                if (homeworks != null && homeworks.size() > 0) {
                    saveData(studentId, homeworks);
                }

                // Recorded even when no rows changed, so the next sync starts from this time.
                mLastSyncLocalDataSource.saveData(studentId, SingleRecordTypes.HOMEWORK.getValue(), resp.getTimestamp());

                // Query the local storage for available data.
                mLocalDataSource.getData(studentId, homeworkStatus, params, callBack);
            }

            @Override
            public void onError(String error) {
                // The caller gets onError and then still receives the cached rows.
                callBack.onError(error);
                mLocalDataSource.getData(studentId, homeworkStatus, params, callBack);
            }
        });
    }

    private void getLastSyncTime(final String studentId, final int homeworkStatus, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        // The sync time is stored per student and per record type, so homework keeps its own time,
        // separate from attendance.
        mLastSyncLocalDataSource.getData(studentId, SingleRecordTypes.HOMEWORK.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                // params is the caller's own map, so the "timestamp" entry is still in it after
                // this call.
                LastSyncTimeS lastSyncTime = (LastSyncTimeS) o;
                // With no stored sync time, the timestamp is sent as an empty string.
                params.put("timestamp", lastSyncTime != null ? lastSyncTime.getSyncTime() : "");
                getDataFromRemoteDataSource(studentId, homeworkStatus, params, callBack);
            }

            @Override
            public void onError(String error) {
                // If the sync time can't be read, the refresh still goes out with an empty
                // timestamp instead of stopping.
                params.put("timestamp", "");
                getDataFromRemoteDataSource(studentId, homeworkStatus, params, callBack);
            }
        });
    }

    @Override
    public void getData(String studentId, int homeworkStatus, Map<String, String> params, NetworkResponseCallBack callBack) {
        // Example: refreshData() followed by two getData calls sends one network request, from the
        // first call only; the second call reads the local store.
        if (shouldRefresh) {
            getLastSyncTime(studentId, homeworkStatus, params, callBack);
            // Cleared once the sync starts, so each refreshData() sends one request.
            shouldRefresh = false;
        } else {
            // Without a pending refresh, nothing is sent to the network.
            mLocalDataSource.getData(studentId, homeworkStatus, params, callBack);
        }
    }

    public void refreshData() {
        shouldRefresh = true;
    }

    @Override
    public void saveData(String studentId, ArrayList<HomeworkNew> listOfData) {
        // Only the local store is written; nothing is sent back to the server.
        mLocalDataSource.saveData(studentId, listOfData);
    }
}
