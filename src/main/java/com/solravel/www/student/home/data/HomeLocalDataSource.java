/*
 * Keeps Child records in a local Room store for the home screen and runs every DAO call on the
 * diskIO executor from AppExecutors, so none of them block the caller's thread. Writes return at
 * once with no completion signal. getData reads on the disk thread and then hands the list to the
 * callback through the mainThread executor. One shared instance is built on the first getInstance
 * call and reused by HomeRepository.
 */
package com.solravel.www.student.home.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.solravel.www.student.models.roomDAOs.ChildDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.List;

public class HomeLocalDataSource implements HomeDataSource {

    /**
     * Shared instance; it is null until getInstance is first called.
     */
    private static HomeLocalDataSource INSTANCE;

    private AppExecutors mAppExecutors;

    private ChildDao mDao;

    private HomeLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ChildDao childDao) {
        mDao = childDao;
        mAppExecutors = appExecutors;
    }

    /**
     * The executors and DAO passed on the first call are kept; once INSTANCE exists, later
     * arguments are ignored and the same object is returned.
     */
    public static HomeLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ChildDao childDao) {

        if (INSTANCE == null) {
            synchronized (HomeLocalDataSource.class) {
                INSTANCE = new HomeLocalDataSource(appExecutors, childDao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void deleteAllData() {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                mDao.deleteAllData();
            }
        };
        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void deleteData(@NonNull final String id) {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                mDao.deleteData(id);
            }
        };
        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void getData(@NonNull NetworkResponseCallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Child> dbResponse = mDao.getData();
                mAppExecutors.mainThread().execute(() -> callBack.onSuccess(dbResponse));
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void saveData(@NonNull final Child child) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mDao.insert(child);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void updateSelectedChild(@NonNull final Child child) {
        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                mDao.unSelectAllChild(0);
                mDao.selectChild(1,""+child.getId());
            }
        };
        mAppExecutors.diskIO().execute(updateRunnable);
    }
}
