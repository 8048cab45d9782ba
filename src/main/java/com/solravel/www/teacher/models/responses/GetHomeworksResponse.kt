package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.HomeworkTeacher

class GetHomeworksResponse {
    @SerializedName("homeworks")
    @Expose
    var homeworks: List<HomeworkTeacher>? = null

    /**
     * The getter turns a JSON null into an empty string.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = ""
        get() = field ?: ""
}
