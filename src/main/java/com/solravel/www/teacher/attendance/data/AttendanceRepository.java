/*
 * Sits between callers and an attendance data source and passes every request and its callback
 * through to that source, with no change and no caching. One shared instance is created on the
 * first getInstance call and reused until destroyInstance clears it.
 */
package com.solravel.www.teacher.attendance.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitAttendance;

import java.util.Map;

public class AttendanceRepository implements AttendanceDataSource {

    private static AttendanceRepository INSTANCE;
    /**
     * Set once in the constructor; all four request methods delegate to it.
     */
    private final AttendanceDataSource mDataSource;

    private AttendanceRepository(@NonNull AttendanceDataSource attendanceRemoteDataSource) {
        mDataSource = attendanceRemoteDataSource;
    }

    /**
     * After this, the next getInstance call builds a new repository around whatever data source
     * that call is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument is used only when no instance exists yet. Later calls return the existing
     * repository and ignore the source they pass.
     */
    public static AttendanceRepository getInstance(AttendanceRemoteDataSource attendanceRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new AttendanceRepository(attendanceRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getGradeAndSections(Map<String, String> params, NetworkResponseCallBack callBack) {
        mDataSource.getGradeAndSections(params, callBack);
    }

    @Override
    public void getStudents(Map<String, String> params, NetworkResponseCallBack callBack) {
        mDataSource.getStudents(params, callBack);
    }

    @Override
    public void getSubjects(Map<String, String> params, NetworkResponseCallBack callBack) {
        mDataSource.getSubjects(params, callBack);
    }

    @Override
    public void submitAttendance(SubmitAttendance submitAttendance, NetworkResponseCallBack callBack) {
        mDataSource.submitAttendance(submitAttendance, callBack);
    }

}
