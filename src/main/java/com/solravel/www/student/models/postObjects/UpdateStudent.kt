package com.solravel.www.student.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile update body. The new contact details go to the parent of every listed child.
 */
class UpdateStudent(
        @Expose
        @SerializedName("login_type")
        private val loginType: String?,
        @Expose
        @SerializedName("access_token")
        private val accessToken: String?,
        @Expose
        @SerializedName("student")
        val student: Student,
        @Expose
        @SerializedName("child_ids")
        private val childIds: Array<String>)
