package com.solravel.www.student.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.Attendance;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract shared by the remote, local and repository sources; data always comes back through the
 * callback. userId is the selected child's id.
 */
public interface AttendanceDataSource {

    void deleteData(String userId);

    void getData(String userId, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(ArrayList<Attendance> list);
}
