/*
 * Contract for fetching results with an option map into a callback, plus clearing data and
 * flagging a refresh.
 */
package com.solravel.www.student.results.resultsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;

import java.util.Map;

public interface ResultsDataSource {

    void getData(Map<String, String> option, NetworkResponseCallBack callback);

    void deleteAllData();

    void refreshData(boolean refreshRequested);

}
