package com.solravel.www.student.events.eventsList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.models.roomDAOs.EventsNewDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room-backed source. Every DAO call runs on the disk executor, and read results are posted back
 * on the main thread.
 */
public class EventsLocalDataSource implements EventsDataSource {

    private static EventsLocalDataSource INSTANCE;

    private EventsNewDao mDao;

    private AppExecutors mAppExecutors;

    private EventsLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull EventsNewDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    public static EventsLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull EventsNewDao dao) {
        if (INSTANCE == null) {
            synchronized (EventsLocalDataSource.class) {
                INSTANCE = new EventsLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String schoolId, Map<String, String> params, NetworkResponseCallBack callBack) {
        Runnable runnable = () -> {
            final List<EventNew> events = mDao.getData(schoolId + "");
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(events));
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(String schoolId, ArrayList<EventNew> list) {
        // The server sends the school's whole list with no sync time or deleted flag, so the
        // school's stored rows are replaced.
        Runnable saveRunnable = () -> {
            mDao.deleteAllData(schoolId + "");
            mDao.insert(list);
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }
}
