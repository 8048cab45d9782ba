package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.models.UserDetails

/**
 * Answer of the teacher login, profile update and device-info update.
 */
class LoginResponse {
    @SerializedName("teacher")
    @Expose
    var userDetails: UserDetails? = null
}
