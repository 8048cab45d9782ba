package com.solravel.www.teacher.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.teacher.models.roomDAOs.EventsTeacherDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room-backed cache. Work runs on the disk executor, and results are handed back on the main
 * thread.
 */
public class EventsLocalDataSource implements EventsDataSource {

    private static EventsLocalDataSource INSTANCE = null;
    private final EventsTeacherDao mDao;
    private final AppExecutors mAppExecutors;

    private EventsLocalDataSource(AppExecutors appExecutors, EventsTeacherDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    /**
     * Only the first call's executors and DAO are kept.
     */
    public static EventsLocalDataSource getInstance(AppExecutors appExecutors, EventsTeacherDao dao) {
        if (INSTANCE == null) {
            synchronized (EventsLocalDataSource.class) {
                INSTANCE = new EventsLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        mAppExecutors.diskIO().execute(() -> {
            List<EventTeacher> list = mDao.getData();
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(list));
        });
    }

    /**
     * The server sends the whole list each time, so it replaces the cached rows.
     */
    @Override
    public void saveData(ArrayList<EventTeacher> listOfData) {
        mAppExecutors.diskIO().execute(() -> {
            mDao.deleteAllData();
            for (EventTeacher event : listOfData) {
                event.setUpdatedAtLong(DateTimeUtil.getDateInLong(event.getUpdatedAt()));
                mDao.insert(event);
            }
        });
    }
}
