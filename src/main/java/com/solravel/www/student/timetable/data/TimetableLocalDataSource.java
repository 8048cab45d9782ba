package com.solravel.www.student.timetable.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.models.roomDAOs.TimetableNewSDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room-backed source. Every DAO call runs on the disk executor, and read results are posted back
 * on the main thread.
 */
public class TimetableLocalDataSource implements TimetableDataSource {

    private static TimetableLocalDataSource INSTANCE;

    private TimetableNewSDao mDao;

    private AppExecutors mAppExecutors;

    private TimetableLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull TimetableNewSDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    public static TimetableLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                       @NonNull TimetableNewSDao dao) {
        if (INSTANCE == null) {
            synchronized (TimetableLocalDataSource.class) {
                INSTANCE = new TimetableLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String childId, String date, Map<String, String> params, NetworkResponseCallBack callBack) {
        mAppExecutors.diskIO().execute(() -> {
            final List<TimeTableS> list = mDao.getData(childId, date);
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(list));
        });
    }

    /**
     * The rows have an auto-numbered key, so the child's old rows are deleted before the fetched
     * ones go in; otherwise every refresh would add the same periods again.
     */
    @Override
    public void saveData(String childId, ArrayList<TimeTableS> list) {
        mAppExecutors.diskIO().execute(() -> {
            mDao.deleteData(childId);
            for (TimeTableS timeTable : list) {
                timeTable.setChildId(childId);
            }
            mDao.insert(list);
        });
    }
}
