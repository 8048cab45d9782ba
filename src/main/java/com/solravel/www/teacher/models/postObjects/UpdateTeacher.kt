/*
 * Request body that wraps a Teacher together with an access token. Gson writes them as
 * access_token and teacher, and both are set only by the constructor.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTeacher {
    @Expose
    @SerializedName("access_token")
    private val accessToken: String

    @Expose
    @SerializedName("teacher")
    private val teacher: Teacher

    constructor(accessToken: String, teacher: Teacher) {
        this.accessToken = accessToken
        this.teacher = teacher
    }
}
