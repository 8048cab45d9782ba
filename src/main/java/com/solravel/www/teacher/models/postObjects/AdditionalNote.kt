/*
 * Note payload nested inside AddNote. Unless set, homeworkId is the string "0" and id is 0.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdditionalNote {
    @Expose
    @SerializedName("homework_id")
    var homeworkId: String = "0"

    @Expose
    @SerializedName("desc")
    var desc: String? = null

    @Expose
    @SerializedName("id")
    var id: Long = 0
}
