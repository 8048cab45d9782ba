/*
 * Room entity, also Gson-mapped and parcelable, holding one sync time string per child and sync
 * type; that pair is the composite key, so each combination has one row.
 */
package com.solravel.www.student.models

import android.os.Parcelable
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Entity(primaryKeys = ["childId", "syncType"])
@Parcelize
class LastSyncTimeS : Parcelable {
    @field:SerializedName("child_id")
    @field:Expose
    var childId = ""

    @field:SerializedName("sync_type")
    @field:Expose
    var syncType = ""

    @field:SerializedName("sync_time")
    @field:Expose
    var syncTime = ""
}
