/*
 * Attendance submit body whose fields are set once in the constructor and written by Gson under
 * access_token and attendance.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Submit body: the token sits beside a nested "attendance" object.
 */
class SubmitAttendance {
    @Expose
    @SerializedName("access_token")
    private val accessToken: String?

    @Expose
    @SerializedName("attendance")
    private val attendance: Attendance

    /**
     * Only the token may be null.
     */
    constructor(accessToken: String?, attendance: Attendance) {
        this.accessToken = accessToken
        this.attendance = attendance
    }
}
