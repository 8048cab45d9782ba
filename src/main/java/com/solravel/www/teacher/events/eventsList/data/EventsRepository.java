package com.solravel.www.teacher.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;
import java.util.Map;

/**
 * Single entry point for the events list; callers always get the local cache. A requested
 * refresh first fetches the list from the API and saves it.
 */
public class EventsRepository implements EventsDataSource {

    private static EventsRepository INSTANCE = null;
    private final EventsDataSource mRemoteDataSource;
    private final EventsDataSource mLocalDataSource;

    /**
     * Set by refreshData and cleared once a fetch starts.
     */
    boolean needsRefresh = false;

    private EventsRepository(EventsDataSource remoteDataSource, EventsDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's sources are kept until destroyInstance runs.
     */
    public static EventsRepository getInstance(EventsRemoteDataSource remoteDataSource, EventsLocalDataSource localDataSource) {
        if (INSTANCE == null)
            INSTANCE = new EventsRepository(remoteDataSource, localDataSource);
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        if (needsRefresh) {
            needsRefresh = false;
            mRemoteDataSource.getData(params, new NetworkResponseCallBack() {
                @Override
                public void onSuccess(Object object) {
                    saveData((ArrayList<EventTeacher>) object);
                    mLocalDataSource.getData(params, callBack);
                }

                @Override
                public void onError(String error) {
                    // The cached list still follows the error.
                    callBack.onError(error);
                    mLocalDataSource.getData(params, callBack);
                }
            });
        } else {
            mLocalDataSource.getData(params, callBack);
        }
    }

    public void refreshData() {
        needsRefresh = true;
    }

    @Override
    public void saveData(ArrayList<EventTeacher> listOfData) {
        mLocalDataSource.saveData(listOfData);
    }
}
