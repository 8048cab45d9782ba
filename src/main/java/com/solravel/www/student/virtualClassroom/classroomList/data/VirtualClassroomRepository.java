/*
 * Serves a student's virtual classrooms, normally from the local database, and after refreshData
 * has been called, by first syncing with the server. A refresh reads the last classroom sync time
 * and sends it as the "timestamp" param. It then stores any returned classrooms and the server's
 * new timestamp locally, and answers from the local source. The shouldRefresh flag is shared state
 * that lets a single later getData call perform the sync.
 */
package com.solravel.www.student.virtualClassroom.classroomList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeDataSource;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.models.responses.GetVirtualClassroomResponse;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.Map;

public class VirtualClassroomRepository implements VirtualClassroomDataSource {

    private static VirtualClassroomRepository INSTANCE = null;
    private final VirtualClassroomDataSource mRemoteDataSource;
    private final VirtualClassroomDataSource mLocalDataSource;
    private final LastSyncTimeDataSource mLastSyncLocalDataSource;
    /**
     * Set by refreshData and cleared by the next getData, so only one call after each refresh goes
     * to the server.
     */
    boolean shouldRefresh = false;


    private VirtualClassroomRepository(@NonNull AppDatabase appDatabase) {
        mRemoteDataSource = VirtualClassroomRemoteDataSource.getInstance();
        mLocalDataSource = VirtualClassroomLocalDataSource.getInstance(new AppExecutors(),
                appDatabase.virtualClassroomDao());
        mLastSyncLocalDataSource = LastSyncTimeLocalDataSource.getInstance(appDatabase.lastSyncTimeDao());
    }

    private void getDataFromLocalDataSource(@NonNull final String studentId, Map<String, String> Params, final NetworkResponseCallBack callBack) {

        mLocalDataSource.getData(studentId, Params, callBack);

    }

    private void getDataFromRemoteDataSource(@NonNull final String studentId, final Map<String, String> params, final NetworkResponseCallBack callBack) {

        mRemoteDataSource.getData(studentId, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetVirtualClassroomResponse resp = (GetVirtualClassroomResponse) response;
                // A missing or empty list skips the save, but the sync timestamp below is still
                // recorded.
                if (resp.getClassrooms() != null && resp.getClassrooms().size() > 0) {
                    ArrayList<VirtualClassroom> virtualClassrooms = (ArrayList<VirtualClassroom>) resp.getClassrooms();
                    saveData(studentId, virtualClassrooms);
                }

                // The server's timestamp is read back by getLastSyncTime and becomes the
                // "timestamp" param of the next refresh.
                mLastSyncLocalDataSource.saveData(studentId, SingleRecordTypes.CLASSROOM.getValue(), resp.getTimestamp());

                // Query the local storage for available data.
                getDataFromLocalDataSource(studentId, params, callBack);
            }

            @Override
            public void onError(String error) {
                // On failure the caller first gets onError and then still gets the locally stored
                // list through onSuccess, so both callbacks fire for one request.
                callBack.onError(error);
                getDataFromLocalDataSource(studentId, params, callBack);
            }
        });

    }

    /**
     * Creates the repository on the first call. Later calls ignore the database argument.
     */
    public static VirtualClassroomRepository getInstance(@NonNull AppDatabase appDatabase) {
        if (INSTANCE == null) {
            INSTANCE = new VirtualClassroomRepository(appDatabase);
        }
        return INSTANCE;
    }

    private void getLastSyncTime(@NonNull final String studentId, final Map<String, String> params, final NetworkResponseCallBack callBack) {
        mLastSyncLocalDataSource.getData(studentId, SingleRecordTypes.CLASSROOM.getValue(), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                LastSyncTimeS lastSyncTime = (LastSyncTimeS) o;
                // With no stored sync record, the timestamp is sent as an empty string, the same
                // as when the lookup fails.
                String syncTime = lastSyncTime != null ? lastSyncTime.getSyncTime() : "";
                // This writes into the caller's map, so params must be mutable, and the map keeps
                // the timestamp afterwards.
                params.put("timestamp", syncTime);
                getDataFromRemoteDataSource(studentId, params, callBack);
            }

            @Override
            public void onError(String error) {
                params.put("timestamp", "");
                getDataFromRemoteDataSource(studentId, params, callBack);
            }
        });
    }

    @Override
    public void getData(@NonNull final String studentId, final Map<String, String> Params, @NonNull final NetworkResponseCallBack callBack) {

        if (shouldRefresh) {
            getLastSyncTime(studentId, Params, callBack);
            // The flag is cleared at once, before the asynchronous sync finishes, so an
            // overlapping getData reads only local data.
            shouldRefresh = false;
        } else {
            getDataFromLocalDataSource(studentId, Params, callBack);
        }

    }

    public void refreshData() {
        shouldRefresh = true;
    }

    @Override
    public void saveData(String studentId, ArrayList<VirtualClassroom> list) {
        mLocalDataSource.saveData(studentId, list);
    }


}
