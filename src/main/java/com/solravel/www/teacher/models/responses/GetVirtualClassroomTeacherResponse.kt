/*
 * Gson target for the classroom list and timestamp in a server response.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew

class GetVirtualClassroomTeacherResponse {
    @SerializedName("classrooms")
    @Expose
    var classrooms: List<VirtualClassroomTeacherNew>? = null

    /**
     * Gson can still store null in this field, so the getter turns null into an empty string.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = ""
        get() = if (field == null) "" else field
}
