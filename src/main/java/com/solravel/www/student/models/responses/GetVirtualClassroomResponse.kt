/*
 * Holds a parsed reply that carries a list of virtual classrooms and a timestamp.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.VirtualClassroom

class GetVirtualClassroomResponse {

    @SerializedName(value = "classrooms")
    @Expose
    var classrooms: List<VirtualClassroom>? = null

    /**
     * A missing or null timestamp reads as an empty string through the getter.
     */
    @SerializedName(value = "timestamp")
    @Expose
    var timestamp: String? = ""
        get() = field ?: ""

}
