/*
 * Models an event like Event but with string ids and coordinates plus last-update fields, usable
 * as a Room row, a Parcelable and a Gson target with a JsonParceler companion. The update fields
 * travel beside the event data so a caller can compare versions of the same id.
 */
package com.solravel.www.student.models

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity()
class EventNew : Parcelable {
    companion object : JsonParceler<EventNew>(EventNew::class.java)


    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @Expose
    var id: String = ""

    @SerializedName("school_id")
    @Expose
    var schoolId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("desc")
    @Expose
    var description: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null


    /**
     * Coordinates stay as strings defaulting to "", so a missing value is an empty string rather
     * than zero.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String = ""

    @SerializedName("longitude")
    @Expose
    var longitude: String = ""

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("remind_on")
    @Expose
    var remindOn: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String = ""

    @SerializedName("updated_at_long")
    @Expose
    var updatedAtLong: Long =0

    val startEndDate: String
        get() = "$startDate To\n$endDate"
}
