/*
 * Stores and reads last-sync records, keyed by child id and sync type, through the DAO while
 * keeping database work off the main thread. getData queries on the disk executor and posts the
 * result back to the caller on the main thread. saveData builds a LastSyncTimeS and inserts it on
 * the disk executor. One shared instance is kept for the process.
 */
package com.solravel.www.student.lastSyncTimeData;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.roomDAOs.LastSyncTimeDao;
import com.solravel.www.student.roomDB.AppExecutors;

public class LastSyncTimeLocalDataSource implements LastSyncTimeDataSource {

    private static LastSyncTimeLocalDataSource INSTANCE;
    private LastSyncTimeDao mDao;
    private AppExecutors mAppExecutors;

    private LastSyncTimeLocalDataSource(LastSyncTimeDao dao) {
        mDao = dao;
        mAppExecutors = new AppExecutors();
    }

    /**
     * Only the first call's dao is used; later calls return the existing instance and ignore their
     * argument.
     */
    public static LastSyncTimeLocalDataSource getInstance(LastSyncTimeDao dao) {
        if (INSTANCE == null) {
            synchronized (LastSyncTimeLocalDataSource.class) {
                INSTANCE = new LastSyncTimeLocalDataSource(dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String childId, String syncType, NetworkResponseCallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // The callback receives whatever the DAO returns for this child and type pair;
                // this path has no error branch.
                LastSyncTimeS syncTime = mDao.getData(childId, syncType);
                // Deliver the result on the main thread.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(syncTime);
                    }
                });
            }
        };
        // The query runs on the disk executor, so the callback always fires later rather than
        // during this call.
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(String childId, String syncType, String syncTime) {
        final Runnable runnable = () -> {
            LastSyncTimeS lastSyncTime = new LastSyncTimeS();
            lastSyncTime.setChildId(childId);
            lastSyncTime.setSyncType(syncType);
            lastSyncTime.setSyncTime(syncTime);
            // Runs without a callback, so callers are not told when the insert finishes.
            mDao.insert(lastSyncTime);
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
