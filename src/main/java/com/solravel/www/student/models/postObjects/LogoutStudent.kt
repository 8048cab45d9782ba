package com.solravel.www.student.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Logout body: ends the sessions of the listed children only.
 */
class LogoutStudent(
        @Expose
        @SerializedName("login_type")
        private val loginType: String?,
        @Expose
        @SerializedName("access_token")
        private val accessToken: String?,
        @Expose
        @SerializedName("child_ids")
        private val childIds: Array<String>)
