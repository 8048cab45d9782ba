/*
 * A single entry point for classroom data that combines the network source, the Room cache and the
 * stored last-sync time. By default getData serves the cache. After refreshData, the next call
 * reads the last sync time and sends it to the server as the timestamp parameter. It then saves
 * the returned rows to the cache, records the new timestamp and answers from the cache. On success
 * the callback receives cache contents; on a network error it receives the error and then the
 * cache.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.teacher.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.teacher.models.LastSyncTimeTeacher;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.models.responses.GetVirtualClassroomTeacherResponse;

import java.util.ArrayList;
import java.util.Map;

public class VirtualClassroomRepository implements VirtualClassroomDataSource {

    private static VirtualClassroomRepository INSTANCE;
    private final VirtualClassroomDataSource mRemoteDataSource;
    private final VirtualClassroomDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;

    /**
     * Set by refreshData and cleared by the next getData, so one refresh request triggers one
     * sync.
     */
    boolean needsRefresh = false;

    private VirtualClassroomRepository(@NonNull AppDatabase appDatabase) {
        mRemoteDataSource = VirtualClassroomRemoteDataSource.getInstance();

        // Each source gets its own AppExecutors; both are built only once, because the repository
        // is created once.
        mLocalDataSource = VirtualClassroomLocalDataSource.getInstance(new AppExecutors(), appDatabase.virtualClassroomTeacherDao());
        mLastSyncLocalDataSource = LastSyncTimeLocalDataSource.getInstance(new AppExecutors(), appDatabase.lastSyncTimeTeacherDao());
    }

    private void getDataFromLocalDataSource(Map<String, String> params, NetworkResponseCallBack responseCallBack) {
        mLocalDataSource.getData(params, responseCallBack);
    }

    private void getDataFromRemoteDataSource(final Map<String, String> params, final NetworkResponseCallBack responseCallBack) {
        mRemoteDataSource.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                GetVirtualClassroomTeacherResponse response = (GetVirtualClassroomTeacherResponse) object;
                ArrayList<VirtualClassroomTeacherNew> list = (ArrayList<VirtualClassroomTeacherNew>) response.getClassrooms();

                // A missing or empty list skips saving, but the timestamp is still recorded below.
                if (list != null && list.size() > 0)
                    saveData(list);

                // Stores the server's timestamp so that the next refresh sends it as the timestamp
                // parameter.
                mLastSyncLocalDataSource.saveData(SingleRecordTypes.CLASSROOM_TEACHER.getValue(), response.getTimestamp());
                // The caller receives cache contents rather than the raw response.
                getDataFromLocalDataSource(params, responseCallBack);
            }

            @Override
            public void onError(String msg) {
                // The caller sees the error first and then still receives cached data through
                // onSuccess.
                responseCallBack.onError(msg);
                getDataFromLocalDataSource(params, responseCallBack);
            }
        });
    }

    public static VirtualClassroomRepository getInstance(@NonNull AppDatabase appDatabase) {
        if (INSTANCE == null) {
            INSTANCE = new VirtualClassroomRepository(appDatabase);
        }
        return INSTANCE;
    }

    private void getLastSyncTime(final Map<String, String> params, final NetworkResponseCallBack responseCallBack) {
        mLastSyncLocalDataSource.getData(SingleRecordTypes.CLASSROOM_TEACHER.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onError(String msg) {
                // An empty timestamp is sent when the sync time cannot be read.
                params.put("timestamp", "");
                getDataFromRemoteDataSource(params, responseCallBack);
            }

            @Override
            public void onSuccess(Object object) {
                LastSyncTimeTeacher lastSync = (LastSyncTimeTeacher) object;
                // A missing record, meaning no earlier sync, also falls back to an empty
                // timestamp.
                String time = lastSync != null ? lastSync.getSyncTime() : "";
                params.put("timestamp", time);
                getDataFromRemoteDataSource(params, responseCallBack);
            }
        });
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack responseCallBack) {
        if (needsRefresh) {//-> Refresh requested: sync from remote, then serve local data
            getLastSyncTime(params, responseCallBack);
            // Cleared right after the sync starts, so repeated calls fall back to the cache.
            needsRefresh = false;
        } else {//-> Serve cached local data
            getDataFromLocalDataSource(params, responseCallBack);
        }
    }

    /**
     * Only sets the flag; nothing is fetched until the next getData.
     */
    public void refreshData() {
        needsRefresh = true;
    }

    @Override
    public void saveData(ArrayList<VirtualClassroomTeacherNew> listOfData) {
        mLocalDataSource.saveData(listOfData);
    }
}
