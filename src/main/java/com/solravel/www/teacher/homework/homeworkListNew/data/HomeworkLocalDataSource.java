/*
 * Stores and reads teacher homework rows through a Room DAO, keeping all database work on the disk
 * executor. getData loads every stored row and hands the list to the callback on the main thread.
 * saveData goes through a list in order: rows flagged as deleted are removed by id, and the rest
 * are stored after their updatedAt text is converted to a long. refreshData does nothing for this
 * local source.
 */
package com.solravel.www.teacher.homework.homeworkListNew.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.roomDAOs.HomeworksTeacherDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeworkLocalDataSource implements HomeworkDataSource {

    private static HomeworkLocalDataSource INSTANCE = null;
    private HomeworksTeacherDao mDao;
    private AppExecutors mAppExecutors;

    private HomeworkLocalDataSource(AppExecutors appExecutors, HomeworksTeacherDao dao) {
        this.mDao = dao;
        this.mAppExecutors = appExecutors;
    }

    /**
     * The first call's executors and DAO fix the instance, and every later call returns it
     * unchanged whatever arguments it passes.
     */
    public static HomeworkLocalDataSource getInstance(AppExecutors appExecutors,
                                                      HomeworksTeacherDao dao) {
        if (INSTANCE == null) {
            synchronized (HomeworkLocalDataSource.class) {
                INSTANCE = new HomeworkLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        // params is ignored and the full DAO result is returned; onError is never called from
        // here.
        Runnable runnable = () -> {
            List<HomeworkTeacher> list = mDao.getData();
            // The DAO read runs on the disk executor, but the callback is posted to the main
            // thread so callers can update views directly.
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(list));
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void refreshData() {
        // Refresh Local data source not required here
    }


    @Override
    public void saveData(ArrayList<HomeworkTeacher> list) {
        // save to local dao
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (HomeworkTeacher homeworkTeacher:list){
                    // A deleted row is removed by its id instead of being written, so a
                    // server-side deletion clears the local copy.
                    if (homeworkTeacher.isDeleted()){
                        mDao.deleteData(homeworkTeacher.getId());
                    }
                    else {
                        // updatedAtLong is filled from the updatedAt string before insert, so the
                        // stored row carries the timestamp as a number as well as text.
                        homeworkTeacher.setUpdatedAtLong(DateTimeUtil.getDateInLong(homeworkTeacher.getUpdatedAt()));
                        mDao.insert(homeworkTeacher);
                    }
                }
            }
        };
        // saveData returns before any row is written; the writes happen later on the disk
        // executor.
        mAppExecutors.diskIO().execute(runnable);
    }
}
