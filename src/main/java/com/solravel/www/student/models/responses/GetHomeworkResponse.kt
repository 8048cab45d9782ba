package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.HomeworkNew

/**
 * Also the "data" of a single record of model type Homework.
 */
class GetHomeworkResponse {
    @SerializedName("homeworks")
    @Expose
    var homeworks: ArrayList<HomeworkNew>? = null

    /**
     * The getter turns a JSON null into an empty string.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = ""
        get() = field ?: ""
}
