package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Create-homework body: the token sits beside a nested "homework" object.
 */
class SubmitHomework {
    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null

    @Expose
    @SerializedName("homework")
    var createHomework: CreateHomework? = null
}
