/*
 * Gson target whose subjects list stays null when the response lacks that key.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.SubjectTeacher

class SubjectsResponse {
    @SerializedName("subjects")
    @Expose
    var subjects: List<SubjectTeacher>? = null
}
