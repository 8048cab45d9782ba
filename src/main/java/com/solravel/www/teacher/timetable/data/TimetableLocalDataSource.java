package com.solravel.www.teacher.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.models.roomDAOs.TimetableNewTDao;

import java.util.List;
import java.util.Map;

/**
 * Room cache of the teacher's timetable. Database work runs on the disk executor, and results are
 * handed back on the main thread.
 */
public class TimetableLocalDataSource implements TimetableDataSource {

    private static TimetableLocalDataSource INSTANCE = null;
    private final TimetableNewTDao mDao;
    private final AppExecutors mAppExecutors;

    private TimetableLocalDataSource(AppExecutors appExecutors, TimetableNewTDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    public static TimetableLocalDataSource getInstance(AppExecutors appExecutors, TimetableNewTDao dao) {
        if (INSTANCE == null) {
            synchronized (TimetableLocalDataSource.class) {
                INSTANCE = new TimetableLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String date, Map<String, String> params, NetworkResponseCallBack callBack) {
        Runnable runnable = () -> {
            List<TimeTableT> list = mDao.getData(date);
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(list));
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The rows get generated keys, so the old rows go first; otherwise a second fetch would store
     * each entry twice.
     */
    @Override
    public void saveData(List<TimeTableT> list) {
        Runnable runnable = () -> {
            mDao.deleteAllData();
            mDao.insert(list);
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
