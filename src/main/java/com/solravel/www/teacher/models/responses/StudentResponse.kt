package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.Student

/**
 * The students of a section or group.
 */
class StudentResponse {
    @SerializedName("students")
    @Expose
    var students: List<Student>? = null
}
