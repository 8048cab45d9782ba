/*
 * Models a homework item per child that Gson fills, Room stores and Android parcels, with a
 * JsonParceler companion. The deletion flag arrives as a string and is read as a boolean; two
 * getters expose the due date and a label joining assignable text with the subject name.
 */
package com.solravel.www.student.models

import android.os.Parcelable

import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(primaryKeys = ["id", "childId"])
class HomeworkNew : Parcelable {
    companion object : JsonParceler<HomeworkNew>(HomeworkNew::class.java)


    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("child_id")
    @Expose
    var childId: String = ""

    @SerializedName("assignable")
    @Expose
    var assignable: String? = null

    @SerializedName("desc")
    @Expose
    var desc: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null

    @SerializedName("subjectName")
    @Expose
    var subjectName: String = ""

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String = ""

    @SerializedName("is_deleted")
    @Expose
    var deleted: String = ""

    var updatedAtLong: Long =0
    var completed: Int =0

    fun isDeleted(): Boolean {
        var deleteFlag=false
        // Only "1" counts as deleted; "", "0" or any other text leaves the flag false.
        if(deleted.equals("1",true))
         deleteFlag=true
        return deleteFlag
    }

    val dateDue: String?
        get() = dueDate

    val assignableAndSubject: String?
        get() {
            // With assignable "Read" and subjectName "Art" this gives "Read(Art)"; an empty
            // subjectName returns assignable alone, which may be null.
            return if (subjectName.isEmpty()) assignable else "$assignable($subjectName)"
        }
}
