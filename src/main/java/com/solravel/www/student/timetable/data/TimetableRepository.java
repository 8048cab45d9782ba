package com.solravel.www.student.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.TimeTableS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callers are always answered from the local store. The server is asked after refreshData(), or
 * when the store holds nothing for the requested date.
 */
public class TimetableRepository implements TimetableDataSource {

    private static TimetableRepository INSTANCE = null;
    private final TimetableDataSource mRemoteDataSource;
    private final TimetableDataSource mLocalDataSource;
    boolean refreshPending = false;

    // Prevent direct instantiation.
    private TimetableRepository(TimetableDataSource remoteDataSource, TimetableDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public static TimetableRepository getInstance(TimetableRemoteDataSource remoteDataSource, TimetableLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new TimetableRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    private void getDataFromRemoteDataSource(final String childId, final String date, final Map<String, String> params,
                                             final NetworkResponseCallBack callBack) {
        mRemoteDataSource.getData(childId, date, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                List<TimeTableS> list = (List<TimeTableS>) object;
                if (list != null)
                    saveData(childId, new ArrayList<>(list));

                // read data from local data source.
                mLocalDataSource.getData(childId, date, params, callBack);
            }

            @Override
            public void onError(String error) {
                // The caller gets onError and then still receives the cached rows.
                callBack.onError(error);
                mLocalDataSource.getData(childId, date, params, callBack);
            }
        });
    }

    @Override
    public void getData(final String childId, final String date, final Map<String, String> params,
                        final NetworkResponseCallBack callBack) {
        if (refreshPending) {
            // Cleared once the fetch starts, so each refreshData() sends one request.
            refreshPending = false;
            getDataFromRemoteDataSource(childId, date, params, callBack);
        } else {
            mLocalDataSource.getData(childId, date, params, new NetworkResponseCallBack() {
                @Override
                public void onSuccess(Object object) {
                    List<TimeTableS> list = (List<TimeTableS>) object;
                    // A date with nothing stored is asked from the server.
                    if (list == null || list.isEmpty()) {
                        getDataFromRemoteDataSource(childId, date, params, callBack);
                    } else {
                        callBack.onSuccess(object);
                    }
                }

                @Override
                public void onError(String error) {
                    callBack.onError(error);
                }
            });
        }
    }

    @Override
    public void saveData(String childId, ArrayList<TimeTableS> list) {
        mLocalDataSource.saveData(childId, list);
    }

    /**
     * Does not fetch anything itself; it only makes the next getData() go to the server.
     */
    public void refreshData() {
        refreshPending = true;
    }
}
