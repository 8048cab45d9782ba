/*
 * Gson model that reads "child_info" into a Child; it stays null when the key is absent.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.models.Child

class AddChildResponse {
    @SerializedName("child_info")
    @Expose
    var childInfo: Child? = null
}
