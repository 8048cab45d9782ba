/*
 * Contract shared by the results-detail repository and its remote source: a refresh flag, a data
 * purge, and a fetch driven by a string map whose result comes back through a callback.
 */
package com.solravel.www.student.results.resultsDetail.data;

import com.myapplication.interfaces.NetworkResponseCallBack;

import java.util.Map;

public interface ResultsDetailDataSource {

    public void refreshData(boolean refreshRequested);

    public void deleteAllData();

    public void getData(Map<String, String> map, NetworkResponseCallBack callback);
}
