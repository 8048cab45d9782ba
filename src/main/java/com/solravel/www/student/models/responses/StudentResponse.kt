/*
 * Gson model that reads "student" into UserDetails; it stays null when the key is absent.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.models.UserDetails

class StudentResponse {
    @SerializedName("student")
    @Expose
    var student: UserDetails? = null
}
