/*
 * Serves results data by passing each option map and callback straight to ApiController's
 * getExams, through one lazily created shared instance; delete and refresh do nothing.
 */
package com.solravel.www.student.results.resultsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.network.ApiController;

import java.util.Map;

public class ResultsRemoteDataSource implements ResultsDataSource {

	private static ResultsRemoteDataSource INSTANCE;

	public static ResultsRemoteDataSource getInstance()
	{
		if (INSTANCE == null) {
			INSTANCE = new ResultsRemoteDataSource();
		}
		return INSTANCE;
	}

	private ResultsRemoteDataSource(){
	}

	@Override
	public void getData(Map<String, String> option,NetworkResponseCallBack callback) {
		// Results reach the caller only through the callback, never as a return value.
		ApiController.getInstance().getExams(option,callback);
	}

	@Override
	public void deleteAllData() {
	}

    @Override
    public void refreshData(boolean refreshRequested) {

    }


}//end of class
