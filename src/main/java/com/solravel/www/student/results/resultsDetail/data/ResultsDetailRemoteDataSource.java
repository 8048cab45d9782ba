/*
 * Remote implementation of the results-detail source, kept as a single lazily created instance.
 * Fetching hands the parameter map and callback straight to the API controller's exam-detail call,
 * so success or error reaches the caller from there. Refresh and delete have empty bodies.
 */
package com.solravel.www.student.results.resultsDetail.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.network.ApiController;

import java.util.Map;

public class ResultsDetailRemoteDataSource implements ResultsDetailDataSource {

    private static ResultsDetailRemoteDataSource INSTANCE;

    private ResultsDetailRemoteDataSource() {

    }

    public static ResultsDetailRemoteDataSource getInstance() {
        // The instance is created on the first request and returned to every later caller.
        if (INSTANCE == null) {
            INSTANCE = new ResultsDetailRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void refreshData(boolean refreshRequested) {

    }

    @Override
    public void deleteAllData() {

    }

    @Override
    public void getData(Map<String, String> map,NetworkResponseCallBack callback) {
        ApiController.getInstance().getExamDetail(map,callback);
    }
}
