/*
 * Teacher profile fields sent inside UpdateTeacher. The properties are private and only Gson reads
 * them, through reflection, so no other Kotlin code can read them after construction.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Teacher {
    @Expose
    @SerializedName("first_name")
    private val firstName: String

    @Expose
    @SerializedName("last_name")
    private val lastName: String

    @Expose
    @SerializedName("mobile")
    private val mobile: String

    constructor(firstName: String, lastName: String, mobile: String) {
        this.firstName = firstName
        this.lastName = lastName
        this.mobile = mobile
    }
}
