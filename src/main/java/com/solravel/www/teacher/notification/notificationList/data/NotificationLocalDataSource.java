/*
 * Caches the teacher's notification list in Room for the repository, which reads it through
 * getData and writes server results through saveData. Both methods post their work to the one disk
 * executor held here. So a save queued before a read finishes before that read runs, which is what
 * lets the repository save and then read back. Read results reach the callback on the main thread,
 * and saves report nothing back.
 */
package com.solravel.www.teacher.notification.notificationList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.models.roomDAOs.NotificationTeacherDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room cache of the teacher's notifications. Database work runs on the disk executor, and results
 * are handed back on the main thread.
 */
public class NotificationLocalDataSource implements NotificationDataSource {

    /**
     * One instance per process. The first call to getInstance fixes the executors and DAO, and the
     * arguments of later calls are ignored.
     */
    private static NotificationLocalDataSource INSTANCE = null;
    private final NotificationTeacherDao mDao;
    private final AppExecutors mAppExecutors;

    private NotificationLocalDataSource(AppExecutors appExecutors, NotificationTeacherDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    public static NotificationLocalDataSource getInstance(AppExecutors appExecutors, NotificationTeacherDao dao) {
        if (INSTANCE == null) {
            synchronized (NotificationLocalDataSource.class) {
                INSTANCE = new NotificationLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        // The DAO query takes no arguments, so params has no effect on what is read.
        Runnable runnable = () -> {
            List<NotificationTeacher> data = mDao.getData();
            // The list is read on the disk thread, and the callback is then posted to the main
            // thread so the caller may touch views.
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(data));
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Items flagged as deleted remove their row; every other item is inserted or replaced.
     */
    @Override
    public void saveData(ArrayList<NotificationTeacher> data) {
        Runnable runnable = () -> {
            // Items are applied one at a time in list order. An empty list queues a task that does
            // nothing.
            for (NotificationTeacher notification : data) {
                if (notification.isDeleted()) {
                    mDao.deleteData(notification.getId());
                } else {
                    mDao.insert(notification);
                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
