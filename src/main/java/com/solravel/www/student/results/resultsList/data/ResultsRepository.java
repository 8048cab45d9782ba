package com.solravel.www.student.results.resultsList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;

import java.util.Map;

/**
 * Single repository in front of one data source. Every read currently goes to that source.
 */
public class ResultsRepository implements ResultsDataSource {

	private static ResultsRepository INSTANCE = null;
	private final ResultsDataSource mRemoteDataSource;

	boolean refreshRequested = false;


	// Prevent direct instantiation.
	private ResultsRepository(ResultsDataSource mRemoteDataSource) {
		this.mRemoteDataSource =mRemoteDataSource;
	}

	/**
	 * After this, the next getInstance builds a new repository around the source passed to it.
	 */
	public static void destroyInstance()
	{
		INSTANCE=null;
	}

	/**
	 * Returns the single instance of this class, creating it if necessary.
	 * @param mRemoteDataSource the remote data source
	 * @return the {@link ResultsRepository} instance
	 */
	public static ResultsRepository getInstance(ResultsRemoteDataSource mRemoteDataSource) {
		// Only the first call uses the argument. Later calls return the existing instance and
		// ignore it until destroyInstance clears it.
		if (INSTANCE == null) {
			INSTANCE = new ResultsRepository(mRemoteDataSource);
		}
		return INSTANCE;
	}

	/**
	 * Gets the list from the remote data source.
	 */
	@Override
	public void getData(Map<String, String> option,@NonNull final NetworkResponseCallBack callback) {
		// Requests go straight to the remote source. No local copy is consulted first.
		getDataFromRemoteDataSource(option,callback);
	}//end of method getData

	/**
	 * Gets the list from the remote source (backend).
	 */
	private void getDataFromRemoteDataSource(Map<String, String> option, @NonNull final NetworkResponseCallBack callback) {

		mRemoteDataSource.getData(option,callback);

	}

	@Override
	public void deleteAllData() {

	}

	@Override
	public void refreshData(boolean refreshRequested) {
		this.refreshRequested=refreshRequested;
	}

	private void getLastSyncTime(Map<String, String> option, @NonNull NetworkResponseCallBack callback)
	{
	}//end of method getLastSyncTime

}//end of class
