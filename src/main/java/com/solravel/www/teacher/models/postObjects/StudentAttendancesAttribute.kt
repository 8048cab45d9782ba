/*
 * One student's entry in the student_attendances_attributes list of Attendance. It holds a student
 * id and an integer attendance status, both given at construction.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StudentAttendancesAttribute {
    @Expose
    @SerializedName("student_id")
    var studentId: String

    @Expose
    @SerializedName("attendance_status")
    var attendanceStatus: Int

    constructor(studentId: String, attendanceStatus: Int) {
        this.studentId = studentId
        this.attendanceStatus = attendanceStatus
    }
}
