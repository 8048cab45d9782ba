/*
 * Repository that sits between callers and a results-detail source, held as a single instance.
 * getData forwards the parameter map and callback to the source passed in when the instance was
 * first built, and refreshData only records the flag it is given. getInstance ignores its argument
 * once an instance exists, so a different source takes effect only after destroyInstance clears
 * the stored instance.
 */
package com.solravel.www.student.results.resultsDetail.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;

import java.util.Map;

public class ResultsDetailRepository implements ResultsDetailDataSource {

    private static ResultsDetailRepository INSTANCE = null;
    private final ResultsDetailDataSource mRemoteDataSource;
    boolean refreshRequested = false;

    private ResultsDetailRepository(@NonNull ResultsDetailDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private void getDataFromRemoteDataSource(Map<String, String> map, @NonNull final NetworkResponseCallBack callback) {
        // The callback is passed through unchanged, so success and error are delivered by the
        // remote source's own call.
        mRemoteDataSource.getData(map, callback);
    }

    public static ResultsDetailRepository getInstance(ResultsDetailRemoteDataSource remoteDataSource) {
        if (INSTANCE == null)
            INSTANCE = new ResultsDetailRepository(remoteDataSource);

        return INSTANCE;
    }

    @Override
    public void refreshData(boolean refreshRequested) {
        this.refreshRequested = refreshRequested;
    }

    @Override
    public void deleteAllData() {

    }

    @Override
    public void getData(Map<String, String> map,@NonNull final NetworkResponseCallBack callback) {
        getDataFromRemoteDataSource(map, callback);
    }
}
