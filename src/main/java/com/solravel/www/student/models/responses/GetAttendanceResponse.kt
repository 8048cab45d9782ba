package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.Attendance

class GetAttendanceResponse {
    @SerializedName("attendance")
    @Expose
    var attendance: List<Attendance>? = null

    /**
     * The getter turns a JSON null into an empty string.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = ""
        get() = field ?: ""
}
