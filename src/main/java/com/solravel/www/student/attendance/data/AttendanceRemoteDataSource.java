package com.solravel.www.student.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The user id is not used, so the request depends only on params.
 */
public class AttendanceRemoteDataSource implements AttendanceDataSource {

    private static AttendanceRemoteDataSource INSTANCE;

    private AttendanceRemoteDataSource() {
    }

    public static AttendanceRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AttendanceRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void deleteData(String userId) {

    }

    @Override
    public void getData(String userId, Map<String, String> params, NetworkResponseCallBack callBack) {
        // The raw GetAttendanceResponse goes to the callback; the repository reads it.
        ApiController.getInstance().getAttendance(params, callBack);
    }

    @Override
    public void saveData(ArrayList<Attendance> list) {

    }
}
