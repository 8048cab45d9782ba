/*
 * Gson target for the "timetables" array; timeTables stays null when the key is missing.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.TimeTableT

class GetTimetableTResponse {
    @SerializedName("timetables")
    @Expose
    var timeTables: List<TimeTableT>? = null
}
