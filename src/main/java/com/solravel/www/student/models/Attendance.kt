/*
 * Attendance record used both as a Gson model and a Room entity. The composite key lets one id be
 * stored once per child.
 */
package com.solravel.www.student.models

import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(primaryKeys = ["id", "childId"])
class Attendance {
    @SerializedName("id")
    @Expose
    var id: String = ""
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String = ""
    @SerializedName("child_id")
    @Expose
    var childId: String = ""
    @SerializedName("datetime")
    @Expose
    var datetime: String? = null
    @SerializedName("attendance_status")
    @Expose
    var attendanceStatus: Int? = null
    @SerializedName("markable")
    @Expose
    var markable: String? = null
    @SerializedName("is_deleted")
    @Expose
    var deleted: String = ""
    @SerializedName("subjectName")
    @Expose
    var subjectName: String = ""
    @SerializedName("updated_at_long")
    @Expose
    var updatedAtLong: Long = 0

    /**
     * True only for "1". The default empty string and any other value count as not deleted.
     */
    val isDeleted: Boolean
        get() = deleted.equals("1", true)

}
