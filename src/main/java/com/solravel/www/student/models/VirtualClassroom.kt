/*
 * Room entity and Gson model for a virtual classroom entry. The key is id and child together, so
 * the same id can be stored once per child. The class is parcelable, and its companion extends
 * JsonParceler.
 */
package com.solravel.www.student.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Entity(primaryKeys = ["id", "childId"])
@Parcelize
class VirtualClassroom : Parcelable {
    companion object : JsonParceler<VirtualClassroom>(VirtualClassroom::class.java)

    @field:SerializedName("id")
    @field:Expose
    var id=""

    @field:SerializedName("child_id")
    @field:Expose
    var childId=""

    @field:SerializedName("assignable")
    @field:Expose
    var assignable: String? = null

    @field:SerializedName("desc")
    @field:Expose
    var desc: String? = null

    @field:SerializedName("updated_at")
    @field:Expose
    var updatedAt = ""

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("start_date")
    @field:Expose
    var startDate: String? = null

    @field:SerializedName("end_time")
    @field:Expose
    var endTime: String? = null

    @field:SerializedName("subjectName")
    @field:Expose
    var subjectName = ""
    /**
     * When a subject is set, it is appended in parentheses, so "Homework" with "Maths" becomes
     * "Homework(Maths)". An empty subject leaves assignable unchanged.
     */
    val assignableAndSubject: String?
        get() {
            var subjectAddedAssignable = assignable
            if (subjectName.isNotEmpty()) {
                subjectAddedAssignable = "$subjectAddedAssignable($subjectName)"
            }
            return subjectAddedAssignable
        }
    /**
     * This field has no JSON name, but Room stores it as a column.
     */
    var updatedAtLong: Long = 0

    @field:SerializedName("is_deleted")
    @field:Ignore
    @field:Expose
    var deleted = ""
    val isDeleted: Boolean
        get() = deleted.equals("1", ignoreCase = true)

}
