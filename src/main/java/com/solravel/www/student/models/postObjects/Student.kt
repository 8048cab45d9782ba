package com.solravel.www.student.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Contact details sent inside AddChild and UpdateStudent. The profile update sends no names, and
 * Gson leaves their null values out of the JSON.
 */
class Student {
    @Expose
    @SerializedName("first_name")
    private var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    private var lastName: String? = null

    @Expose
    @SerializedName("mobile")
    val mobile: String?

    @Expose
    @SerializedName("email")
    val email: String?

    @Expose
    @SerializedName("home_phone")
    val homePhone: String?

    constructor(mobile: String?, email: String?, homePhone: String?) {
        this.mobile = mobile
        this.email = email
        this.homePhone = homePhone
    }

    constructor(firstName: String?, lastName: String?, mobile: String?, email: String?, homePhone: String?) : this(mobile, email, homePhone) {
        this.firstName = firstName
        this.lastName = lastName
    }
}
