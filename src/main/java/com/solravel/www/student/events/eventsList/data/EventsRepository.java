package com.solravel.www.student.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.EventNew;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callers are always answered from the local store. After refreshData(), the next getData first
 * fetches the school's events and stores them.
 */
public class EventsRepository implements EventsDataSource {

    private static EventsRepository INSTANCE = null;
    private final EventsDataSource mRemoteDataSource;
    private final EventsDataSource mLocalDataSource;
    boolean shouldRefresh = false;

    // Prevent direct instantiation.
    private EventsRepository(EventsDataSource remoteDataSource, EventsDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public static EventsRepository getInstance(EventsRemoteDataSource remoteDataSource, EventsLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new EventsRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    private void getDataFromRemoteDataSource(final String schoolId, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mRemoteDataSource.getData(schoolId, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                saveData(schoolId, (ArrayList<EventNew>) response);
                // Query the local storage for available data.
                mLocalDataSource.getData(schoolId, params, callBack);
            }

            @Override
            public void onError(String error) {
                // The caller gets onError and then still receives the cached rows.
                callBack.onError(error);
                mLocalDataSource.getData(schoolId, params, callBack);
            }
        });
    }

    @Override
    public void getData(String schoolId, Map<String, String> params, NetworkResponseCallBack callBack) {
        if (shouldRefresh) {
            getDataFromRemoteDataSource(schoolId, params, callBack);
            // Cleared once the request starts, so each refreshData() sends one request.
            shouldRefresh = false;
        } else {
            mLocalDataSource.getData(schoolId, params, callBack);
        }
    }

    public void refreshData() {
        shouldRefresh = true;
    }

    @Override
    public void saveData(String schoolId, ArrayList<EventNew> list) {
        mLocalDataSource.saveData(schoolId, list);
    }
}
