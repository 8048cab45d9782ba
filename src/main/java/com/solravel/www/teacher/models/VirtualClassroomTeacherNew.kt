/*
 * Describes one virtual classroom record. Gson maps it from JSON, Room stores it as a table keyed
 * by id, and it can be passed between Android components as a Parcelable. Two helpers derive
 * display text and deletion state from its string fields.
 */
package com.solravel.www.teacher.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class VirtualClassroomTeacherNew : Parcelable {
    companion object : JsonParceler<VirtualClassroomTeacherNew>(VirtualClassroomTeacherNew::class.java)


    @Expose
    @PrimaryKey(autoGenerate = false)
    @SerializedName(value = "id")
    var id: String = ""

    @Expose
    @SerializedName(value = "title")
    var title: String? = null

    @Expose
    @SerializedName(value = "desc")
    var desc: String? = null

    @Expose
    @SerializedName(value = "assignable")
    var assignable: String? = null

    /**
     * Room ignores this field, so a record loaded from the database keeps the empty default, and
     * isDeleted() then returns false.
     */
    @Expose
    @SerializedName(value = "is_deleted")
    @Ignore
    var deleted: String = ""

    @Expose
    @SerializedName(value = "start_date")
    var startDate: String? = null

    @Expose
    @SerializedName(value = "end_time")
    var endTime: String? = null

    @Expose
    @SerializedName(value = "updated_at")
    var updatedAt: String = ""

    @Expose
    @SerializedName(value = "subjectName")
    var subjectName: String = ""

    /**
     * Has no Gson annotations, but Room still stores it as a column.
     */
    var updatedAtLong: Long = 0

    fun getAssignableAndSubject(): String? {
        // An empty subject returns assignable unchanged. For example, "Grade 4" and "Math" give
        // "Grade 4(Math)", with no space before the parenthesis.
        return if (subjectName.length == 0) assignable else assignable + "(" + subjectName + ")"
    }

    fun isDeleted(): Boolean {
        // Only the text "1" counts as deleted; "0", "" and any other value give false.
        return deleted.equals("1", ignoreCase = true)
    }
}
