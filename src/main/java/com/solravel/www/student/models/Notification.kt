/*
 * Room entity and Gson model for a notification with numeric ids and nullable text fields, also
 * passed between components as a Parcelable.
 */
package com.solravel.www.student.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
class Notification : Parcelable {
    /**
     * The id from JSON is used as the primary key unchanged rather than generated, so each server
     * id maps to at most one row.
     */
    @field:SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @Expose
    var id: Long = 0

    @field:SerializedName("child_id")
    @Expose
    var childId: Long = 0

    @field:SerializedName("title")
    @Expose
    var title: String? = null

    @field:SerializedName("body")
    @Expose
    var body: String? = null

    @field:SerializedName("category_id")
    @Expose
    var categoryId = 0

    @field:SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
