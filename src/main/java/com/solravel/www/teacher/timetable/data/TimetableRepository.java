package com.solravel.www.teacher.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.TimeTableT;

import java.util.List;
import java.util.Map;

/**
 * Serves the timetable of a date from the Room cache. The server is asked when the cache has no
 * entry for that date or refreshData() was called; what it sends replaces the cache.
 */
public class TimetableRepository implements TimetableDataSource {

    private static TimetableRepository INSTANCE = null;
    private final TimetableDataSource mRemoteDataSource;
    private final TimetableDataSource mLocalDataSource;

    /**
     * Set by refreshData() and cleared by the next getData(), which then skips the cache.
     */
    private boolean refreshPending = false;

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

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private void getDataFromRemoteDataSource(final String date, final Map<String, String> params, final NetworkResponseCallBack callback) {
        mRemoteDataSource.getData(date, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The API passes on whatever list the response holds, which may be null.
                if (object != null)
                    saveData((List<TimeTableT>) object);
                mLocalDataSource.getData(date, params, callback);
            }

            @Override
            public void onError(String error) {
                // The caller gets the error and then the cached entries.
                callback.onError(error);
                mLocalDataSource.getData(date, params, callback);
            }
        });
    }

    @Override
    public void getData(final String date, final Map<String, String> params, final NetworkResponseCallBack callback) {
        if (refreshPending) {
            refreshPending = false;
            getDataFromRemoteDataSource(date, params, callback);
        } else {
            mLocalDataSource.getData(date, params, new NetworkResponseCallBack() {
                @Override
                public void onSuccess(Object object) {
                    List<TimeTableT> list = (List<TimeTableT>) object;
                    if (list == null || list.isEmpty()) {
                        getDataFromRemoteDataSource(date, params, callback);
                    } else {
                        callback.onSuccess(object);
                    }
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });
        }
    }

    @Override
    public void saveData(List<TimeTableT> list) {
        mLocalDataSource.saveData(list);
    }

    public void refreshData() {
        refreshPending = true;
    }
}
