/*
 * Declares the four attendance requests: grade and sections, subjects, students and submission.
 * Each takes its inputs and a callback through which the result comes back.
 */
package com.solravel.www.teacher.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitAttendance;

import java.util.Map;

public interface AttendanceDataSource {

    void getGradeAndSections(Map<String, String> params, NetworkResponseCallBack callBack);

    void getSubjects(Map<String, String> params, NetworkResponseCallBack callBack);

    void getStudents(Map<String, String> params, NetworkResponseCallBack callBack);

    void submitAttendance(SubmitAttendance submitAttendance, NetworkResponseCallBack callBack);

}
