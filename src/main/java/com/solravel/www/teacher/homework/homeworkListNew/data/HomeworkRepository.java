/*
 * Answers every homework read from the local cache, and syncs with the server only on the first
 * getData after refreshData. That sync runs in three steps. It reads the stored sync time for the
 * HOMEWORK type and puts it into params as "timestamp", calls the API, then stores any returned
 * homeworks and the server's new timestamp. Only then is the caller answered from the cache. The
 * needsRefresh flag is shared state between refreshData and getData, so refreshData must be called
 * before the getData that should sync.
 */
package com.solravel.www.teacher.homework.homeworkListNew.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.teacher.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.teacher.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.LastSyncTimeTeacher;
import com.solravel.www.teacher.models.responses.GetHomeworksResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * Single entry point for homework data; callers always get the local cache. A requested refresh
 * first pulls the changes since the last sync from the API and saves them.
 */
public class HomeworkRepository implements HomeworkDataSource {

    private static HomeworkRepository INSTANCE = null;
    private final HomeworkDataSource mRemoteDataSource;
    private final HomeworkDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;

    /**
     * Cleared by getData as soon as a sync starts, so only one read after each refreshData goes to
     * the server.
     */
    boolean needsRefresh = false;

    private HomeworkRepository(HomeworkDataSource remoteDataSource, HomeworkDataSource localDataSource,
                               LastSyncTimeDataSource lastSyncLocalDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mLastSyncLocalDataSource = lastSyncLocalDataSource;
    }

    /**
     * For callers that only save; the list screen creates the instance first with the sync-time
     * source.
     */
    public static HomeworkRepository getInstance(HomeworkRemoteDataSource remoteDataSource,
                                                 HomeworkLocalDataSource localDataSource) {
        return getInstance(remoteDataSource, localDataSource, null);
    }

    /**
     * Only the first call's sources are kept; later arguments are ignored.
     */
    public static HomeworkRepository getInstance(HomeworkRemoteDataSource remoteDataSource,
                                                 HomeworkLocalDataSource localDataSource,
                                                 LastSyncTimeLocalDataSource lastSyncLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new HomeworkRepository(remoteDataSource, localDataSource, lastSyncLocalDataSource);
        }
        return INSTANCE;
    }

    private void getDataFromRemoteDataSource(final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mRemoteDataSource.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                GetHomeworksResponse response = (GetHomeworksResponse) object;
                // Cast to ArrayList because saveData takes one.
                ArrayList<HomeworkTeacher> list = (ArrayList<HomeworkTeacher>) response.getHomeworks();
                // An empty or absent list saves nothing and leaves the cached rows as they were.
                // The timestamp below is stored either way.
                if (list != null && list.size() > 0)
                    saveData(list);

                // The server's timestamp is the starting point of the next sync request.
                mLastSyncLocalDataSource.saveData(SingleRecordTypes.HOMEWORK.getValue(), response.getTimestamp());
                // The caller is answered from the cache, not from the server list.
                mLocalDataSource.getData(params, callBack);
            }

            @Override
            public void onError(String error) {
                // The cached list still follows the error, so the caller may get both callbacks.
                callBack.onError(error);
                mLocalDataSource.getData(params, callBack);
            }
        });
    }

    /**
     * Writes into the caller's own params map, so that map keeps the "timestamp" key after the
     * call. A type never synced (null record) and a failed read both send an empty string.
     */
    private void getLastSyncTime(final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mLastSyncLocalDataSource.getData(SingleRecordTypes.HOMEWORK.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                LastSyncTimeTeacher lastSync = (LastSyncTimeTeacher) object;
                params.put("timestamp", lastSync != null ? lastSync.getSyncTime() : "");
                getDataFromRemoteDataSource(params, callBack);
            }

            @Override
            public void onError(String error) {
                params.put("timestamp", "");
                getDataFromRemoteDataSource(params, callBack);
            }
        });
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        // Example: refreshData() then getData(p, cb) reads the sync time, calls the API, saves the
        // list, then reads the cache into cb. A second getData(p, cb) without refreshData goes
        // straight to the cache.
        if (needsRefresh) {
            getLastSyncTime(params, callBack);
            // Cleared whatever the sync's outcome, so a failed sync is not retried until
            // refreshData is called again.
            needsRefresh = false;
        } else {
            mLocalDataSource.getData(params, callBack);
        }
    }

    @Override
    public void refreshData() {
        needsRefresh = true;
    }

    @Override
    public void saveData(ArrayList<HomeworkTeacher> list) {
        // Saves go to the local source only, and the stored sync time is not changed here.
        mLocalDataSource.saveData(list);
    }
}
