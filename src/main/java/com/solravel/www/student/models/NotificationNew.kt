/*
 * Room entity and Gson model for a notification with string ids. It can be parceled, and its
 * companion extends JsonParceler for this class.
 */
package com.solravel.www.student.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
class NotificationNew : Parcelable {
    companion object : JsonParceler<NotificationNew>(NotificationNew::class.java)

    @field:SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @Expose
    var id = ""

    @field:SerializedName("child_id")
    @Expose
    var childId = ""

    @field:SerializedName("title")
    @Expose
    var title: String? = null

    @field:SerializedName("body")
    @Expose
    var body: String? = null

    @field:SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    /**
     * This field has no JSON name or Expose mark, but Room still stores it as a column.
     */
    var updatedAtLong: Long = 0

    @field:SerializedName("is_deleted")
    @Ignore
    @Expose
    var deleted = ""
    val isDeleted: Boolean
        get() = deleted.equals("1", ignoreCase = true)

}
