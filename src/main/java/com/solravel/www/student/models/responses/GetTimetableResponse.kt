/*
 * Gson model that reads the "timetables" array into TimeTableS rows; it is null, not empty, when
 * the key is absent.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.TimeTableS

class GetTimetableResponse {
    @SerializedName("timetables")
    @Expose
    var timeTables: List<TimeTableS>? = null
}
