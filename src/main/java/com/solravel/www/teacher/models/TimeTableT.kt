/*
 * Holds one timetable slot parsed from JSON as a Room row, with getters that split the formatted
 * start time into hour and minute text.
 */
package com.solravel.www.teacher.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.DateTimeUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class TimeTableT : Parcelable
{
	// Room assigns this key on insert while it is 0, so several rows may share the same server id.
	@SerializedName("dummyId")
	@Expose
	@PrimaryKey(autoGenerate = true)
	var dummyId = 0L

	@SerializedName("id")
	@Expose
	var id = ""

	@SerializedName("start_datetime")
	@Expose
	var startDatetime: String? = null

	@SerializedName("end_datetime")
	@Expose
	var endDatetime: String? = null

	@SerializedName("duration")
	@Expose
	var duration: String? = null

	@SerializedName("venue")
	@Expose
	var venue: String? = null

	@SerializedName("allotable")
	@Expose
	var allotable: String? = null

	@SerializedName("date")
	@Expose
	var date: String? = null

	val startHour: String
		get() = DateTimeUtil.convertToHourMinutes(startDatetime)!!.split(":").get(0)

	// If the helper returns "09:30 AM", this yields "30\nAM" and startHour "09"; a null result or
	// one without a colon throws.
	val startMinutes: String
		get() = DateTimeUtil.convertToHourMinutes(startDatetime)!!.split(":").get(1).replace(" ", "\n")


	override fun describeContents(): Int
	{
		return 0
	}
}
