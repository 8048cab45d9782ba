/*
 * Holds a parsed reply that carries an exam list and a timestamp.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.Exam

class GetExamResponse {
    @SerializedName(value = "examsList")
    @Expose
    var exams: List<Exam>? = null

    /**
     * The getter turns a null field into an empty string, so callers never read null.
     */
    @SerializedName(value = "timestamp")
    @Expose
    var timestamp: String? = ""
        get() = field ?: ""
}
