/*
 * Forwards each attendance request straight to the shared ApiController instance and hands over
 * the caller's parameters and callback unchanged. It keeps no state of its own. A single instance
 * is created on the first getInstance call and returned on every later call.
 */
package com.solravel.www.teacher.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitAttendance;
import com.solravel.www.teacher.network.ApiController;

import java.util.Map;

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
    public void getGradeAndSections(Map<String, String> params, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getGradeAndSections(params, callBack);
    }

    @Override
    public void getStudents(Map<String, String> params, NetworkResponseCallBack callBack) {
        // The students request is served by ApiController's subject-based lookup,
        // getStudentsBySubjectId, so the params given here go to that call.
        ApiController.getInstance().getStudentsBySubjectId(params, callBack);
    }

    @Override
    public void getSubjects(Map<String, String> params, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getSubjects(params, callBack);
    }

    @Override
    public void submitAttendance(SubmitAttendance submitAttendance, NetworkResponseCallBack callBack) {
        // The callback is passed through as is, so the caller receives whatever result or error
        // ApiController reports.
        ApiController.getInstance().submitAttendance(submitAttendance, callBack);
    }

}
