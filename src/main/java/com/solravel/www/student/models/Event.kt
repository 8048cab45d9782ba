/*
 * Models a school event that Gson fills from JSON, Room stores as a table row and Android parcels
 * between components, with a JsonParceler companion typed to Event. The display getter joins the
 * stored start and end strings.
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
class Event : Parcelable {
    companion object : JsonParceler<Event>(Event::class.java)


    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    @Expose
    var id: Long = 0

    @SerializedName("school_id")
    @Expose
    var schoolId: Long = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("desc")
    @Expose
    var description: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    /**
     * Defaults to 0.0 when the JSON has no latitude, which cannot be told apart from a real zero.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.0

    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.0

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("remind_on")
    @Expose
    var remindOn: String? = null

    val startEndDate: String
        get() = "$startDate To\n$endDate"
}
