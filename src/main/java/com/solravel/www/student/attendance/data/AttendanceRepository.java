/*
 * Joins three stores: the remote attendance source, the local store and the per-child sync-time
 * store. getData either reads the local store directly or, when a refresh is pending, runs
 * getLastSyncTime, then getDataFromRemoteDataSource, then a local read. Either way the callback's
 * data comes from the local store. The sync time is kept under the ATTENDANCE record type and sent
 * as the "timestamp" param.
 */
package com.solravel.www.student.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.responses.GetAttendanceResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callers are always answered from the local store. After refreshData(), the next getData first
 * fetches changes since the stored attendance sync time and saves them locally.
 */
public class AttendanceRepository implements AttendanceDataSource {

    private static AttendanceRepository INSTANCE = null;
    private final AttendanceDataSource mRemoteDataSource;
    private final AttendanceDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;
    /**
     * Set by refreshData and cleared by getData. It is package-visible, so other classes in this
     * package can also read or set it.
     */
    boolean refreshPending = false;

    // Prevent direct instantiation.
    private AttendanceRepository(AttendanceDataSource remoteDataSource, AttendanceDataSource localDataSource,
                                 LastSyncTimeDataSource lastSyncLocalDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mLastSyncLocalDataSource = lastSyncLocalDataSource;
    }

    /**
     * Only the sources given on the first call are kept; later arguments are ignored.
     */
    public static AttendanceRepository getInstance(AttendanceRemoteDataSource remoteDataSource, AttendanceLocalDataSource localDataSource,
                                                   LastSyncTimeDataSource lastSyncLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new AttendanceRepository(remoteDataSource, localDataSource, lastSyncLocalDataSource);
        }
        return INSTANCE;
    }

    private void getDataFromRemoteDataSource(final String userId, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mRemoteDataSource.getData(userId, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The response's attendance list may be null or empty, and then nothing is saved
                // locally.
                GetAttendanceResponse response = (GetAttendanceResponse) object;
                ArrayList<Attendance> items = (ArrayList<Attendance>) response.getAttendance();
                if (items != null && items.size() > 0)
                    saveData(items);

                // The sync window moves forward even when no rows changed.
                mLastSyncLocalDataSource.saveData(userId, SingleRecordTypes.ATTENDANCE.getValue(), response.getTimestamp());

                // read data from local data source.
                mLocalDataSource.getData(userId, params, callBack);
            }

            @Override
            public void onError(String error) {
                // The caller gets onError and then still receives the cached rows.
                callBack.onError(error);
                mLocalDataSource.getData(userId, params, callBack);
            }
        });
    }

    /**
     * Adds "timestamp" to the caller's params map, so that map must be mutable. A child never
     * synced gets null from the store, and a failed lookup goes to onError. In both cases an empty
     * timestamp is sent and the remote request still runs.
     */
    private void getLastSyncTime(final String userId, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mLastSyncLocalDataSource.getData(userId, SingleRecordTypes.ATTENDANCE.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                LastSyncTimeS lastSyncTime = (LastSyncTimeS) object;
                params.put("timestamp", lastSyncTime != null ? lastSyncTime.getSyncTime() : "");
                getDataFromRemoteDataSource(userId, params, callBack);
            }

            @Override
            public void onError(String error) {
                params.put("timestamp", "");
                getDataFromRemoteDataSource(userId, params, callBack);
            }
        });
    }

    @Override
    public void deleteData(String userId) {
        // Only local rows are removed. The stored sync time is left as is, so the next refresh
        // still sends the old timestamp.
        mLocalDataSource.deleteData(userId);
    }

    @Override
    public void getData(String userId, Map<String, String> params, NetworkResponseCallBack callBack) {
        if (refreshPending) {
            // Cleared once the sync starts, so each refreshData() sends one request.
            refreshPending = false;
            getLastSyncTime(userId, params, callBack);
        } else {
            // With no refresh pending, no network call is made.
            mLocalDataSource.getData(userId, params, callBack);
        }
    }

    @Override
    public void saveData(ArrayList<Attendance> list) {
        // Writes go only to the local store; the remote source is never written.
        mLocalDataSource.saveData(list);
    }

    /**
     * Nothing is fetched here. The request is sent on the next getData call.
     */
    public void refreshData() {
        refreshPending = true;
    }
}
