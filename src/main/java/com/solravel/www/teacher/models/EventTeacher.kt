/*
 * Holds one teacher event parsed from JSON by Gson and stored as a Room row keyed by the server
 * id. startEndDate joins the two date strings for display.
 */
package com.solravel.www.teacher.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class EventTeacher: Parcelable
{
	companion object : JsonParceler<EventTeacher>(EventTeacher::class.java)

	@SerializedName("id")
	@Expose
	@PrimaryKey(autoGenerate = false)
	var id = "0"

	@SerializedName("title")
	@Expose
	var title: String? = null

	@SerializedName("address")
	@Expose
	var address: String? = null

	@SerializedName("desc")
	@Expose
	var description: String? = null

	@SerializedName("start_date")
	@Expose
	var startDate: String? = null

	@SerializedName("end_date")
	@Expose
	var endDate: String? = null

	@SerializedName("school_id")
	@Expose
	var schoolId: String? = null

	@SerializedName("remind_on")
	@Expose
	var remindOn: String? = null

	@SerializedName("updated_at")
	@Expose
	var updatedAt: String = ""

	@SerializedName("updated_at_long")
	@Expose
	var updatedAtLong: Long = 0

	@SerializedName("latitude")
	@Expose
	var latitude: String = ""

	@SerializedName("longitude")
	@Expose
	var longitude: String = ""

	// With startDate X and endDate Y this yields "X To", a line break, then "Y"; a null date
	// prints as the word null.
	val startEndDate: String
		get() = "$startDate To\n$endDate"

	override fun describeContents(): Int
	{
		return 0
	}
}
