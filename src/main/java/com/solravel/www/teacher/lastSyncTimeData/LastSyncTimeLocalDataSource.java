/*
 * Keeps the teacher's last sync time for each sync type in Room through LastSyncTimeTeacherDao,
 * and runs both DAO calls on the disk executor of AppExecutors. A read moves back to the main
 * executor before it calls onSuccess, so callers may touch views there. A write gives no callback,
 * so a caller cannot tell when it has finished. getInstance creates one shared instance and
 * returns it on later calls.
 */
package com.solravel.www.teacher.lastSyncTimeData;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.LastSyncTimeTeacher;
import com.solravel.www.teacher.models.roomDAOs.LastSyncTimeTeacherDao;

/**
 * Local store of the teacher's last sync times, keyed by sync type.
 */
public class LastSyncTimeLocalDataSource implements LastSyncTimeDataSource {

    private static LastSyncTimeLocalDataSource INSTANCE;
    private LastSyncTimeTeacherDao mDao;
    private AppExecutors mAppExecutors;

    private LastSyncTimeLocalDataSource(AppExecutors appExecutors, LastSyncTimeTeacherDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    /**
     * One instance for the whole process. After the first call, the arguments are ignored.
     */
    public static LastSyncTimeLocalDataSource getInstance(AppExecutors appExecutors, LastSyncTimeTeacherDao dao) {
        if (INSTANCE == null) {
            synchronized (LastSyncTimeLocalDataSource.class) {
                INSTANCE = new LastSyncTimeLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String syncType, NetworkResponseCallBack callBack) {
        // The DAO call is synchronous, so it must run off the main thread; syncTime is null when
        // no row matches the type.
        mAppExecutors.diskIO().execute(() -> {
            LastSyncTimeTeacher syncTime = mDao.getData(syncType);
            // Deliver the result on the main thread.
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(syncTime));
        });
    }

    @Override
    public void saveData(String syncType, String syncTime) {
        mAppExecutors.diskIO().execute(() -> {
            LastSyncTimeTeacher lastSyncTime = new LastSyncTimeTeacher();
            lastSyncTime.setSyncType(syncType);
            lastSyncTime.setSyncTime(syncTime);
            // REPLACE on conflict overwrites a row with a matching primary key instead of failing
            // the insert.
            mDao.insert(lastSyncTime);
        });
    }
}
