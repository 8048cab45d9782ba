/*
 * Request body that records attendance for one markable item at a given datetime and subject.
 * Per-student statuses go in a nested list of StudentAttendancesAttribute entries. Each field is
 * set once through the constructor and written by Gson under a snake_case key.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attendance {
    @Expose
    @SerializedName("markable_type")
    var markableType: String

    @Expose
    @SerializedName("datetime")
    var datetime: String

    @Expose
    @SerializedName("markable_id")
    var markableId: String

    @Expose
    @SerializedName("subject_id")
    var subjectId: String

    /**
     * May be null. Gson then omits the key, unless it is configured to serialize nulls.
     */
    @Expose
    @SerializedName("student_attendances_attributes")
    var studentAttendancesAttributes: List<StudentAttendancesAttribute>?

    constructor(
        markableType: String,
        datetime: String,
        markableId: String,
        subjectId: String,
        studentAttendancesAttributes: List<StudentAttendancesAttribute>?
    ) {
        this.markableType = markableType
        this.datetime = datetime
        this.markableId = markableId
        this.subjectId = subjectId
        this.studentAttendancesAttributes = studentAttendancesAttributes
    }
}
