/*
 * Gson model that reads the "config" object; config stays null when the key is absent.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.Config

class AboutResponse {
    @SerializedName("config")
    @Expose
    var config: Config? = null
}
