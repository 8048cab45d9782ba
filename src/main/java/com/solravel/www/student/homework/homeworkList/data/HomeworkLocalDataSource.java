/*
 * Stores homework in a Room table through HomeworksDao. Every DAO call runs on the disk IO
 * executor. getData queries by student id and status and returns the result on the main thread
 * through the callback. saveData merges an incoming list into the table without a callback:
 * deleted items are removed, and the rest keep a locally saved completed state and get a numeric
 * updatedAt before insert. One shared instance is used everywhere.
 */
package com.solravel.www.student.homework.homeworkList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.roomDAOs.HomeworksDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeworkLocalDataSource implements HomeworkDataSource {

    private static HomeworkLocalDataSource INSTANCE;

    private HomeworksDao mDao;
    private AppExecutors mAppExecutors;

    // Prevent direct instantiation.
    private HomeworkLocalDataSource(AppExecutors appExecutors, HomeworksDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    /**
     * Only the first call's executors and DAO are used. Later arguments are ignored once the
     * instance exists.
     */
    public static HomeworkLocalDataSource getInstance(AppExecutors appExecutors, HomeworksDao dao) {
        if (INSTANCE == null) {
            synchronized (HomeworkLocalDataSource.class) {
                INSTANCE = new HomeworkLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String studentId, int homeworkStatus, Map<String, String> params, final NetworkResponseCallBack callBack) {
        Runnable runnable = () -> {
            final List listOfData = mDao.getData(studentId + "", homeworkStatus);

            // The callback is posted to the main thread so that callers can update views directly.
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(listOfData));
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(String studentId, ArrayList<HomeworkNew> listOfData) {
        Runnable runnable = () -> {
            for (HomeworkNew homework:listOfData) {
                // An item flagged as deleted is removed by id and not inserted.
                if (homework.isDeleted())
                    mDao.deleteData(homework.getId());
                else {
                    // If the DAO returns a saved row for this id and child id with argument 1, the
                    // incoming item is given completed 1 before insert, so server data does not
                    // reset that state.
                    HomeworkNew localSavedHomework = mDao.getHomework(homework.getId(), homework.getChildId(), 1);

                    if (localSavedHomework != null) {
                        homework.setCompleted(1);
                    }

                    // Stores updatedAt as a long, computed by DateTimeUtil, next to the original
                    // value.
                    homework.setUpdatedAtLong(DateTimeUtil.getDateInLong(homework.getUpdatedAt()));
                    mDao.insert(homework);
                }
            }
        };

        // Runs off the main thread and returns before the writes finish. The caller is not told
        // when they are done.
        mAppExecutors.diskIO().execute(runnable);
    }
}
