/*
 * Holds one notification parsed from JSON as a Room row keyed by the server id, with a deletion
 * flag read through isDeleted.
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
class NotificationTeacher : Parcelable
{
    companion object : JsonParceler<NotificationTeacher>(NotificationTeacher::class.java)

    @SerializedName("id")
    @Expose
    @PrimaryKey
    var id = ""

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("body")
    @Expose
    var body: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    // Room does not store this field, so a notification read back from the database has "" here
    // and isDeleted reports false unless code sets it again.
    @SerializedName("is_deleted")
    @Expose
    @Ignore
    var deleted = ""

    val isDeleted: Boolean
        get() = deleted.equals("1", ignoreCase = true)

    override fun describeContents(): Int
    {
        return 0
    }
}
