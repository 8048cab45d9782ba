/*
 * Room entity and Gson model for one timetable slot of a child. Start and end times are kept as
 * strings, and the hour and minute labels are derived from the start.
 */
package com.solravel.www.student.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.DateTimeUtil
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
class TimeTableS : Parcelable {
    /**
     * Room assigns this key on insert while it is 0, so the server id in id does not deduplicate
     * rows.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("dummyId")
    @Expose
    var dummyId: Long = 0

    @SerializedName("id")
    @Expose
    var id= ""

    @SerializedName("child_id")
    @Expose
    var childId: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("allotable")
    @Expose
    var allotable: String? = null

    @SerializedName("venue")
    @Expose
    var venue: String? = null

    @SerializedName("duration")
    @Expose
    var duration: String? = null

    @SerializedName("start_datetime")
    @Expose
    var startDatetime: String? = null

    @SerializedName("end_datetime")
    @Expose
    var endDatetime: String? = null
    val startHour: String
        get() {
            val result = DateTimeUtil.convertToHourMinutes(startDatetime)
            // This keeps the part before the first colon, so a converted "09:30 AM" yields "09". A
            // null result throws.
            return result!!.split(":").toTypedArray()[0]
        }
    val startMinutes: String
        get() {
            val result = DateTimeUtil.convertToHourMinutes(startDatetime)
            // This takes the second colon-separated part and turns spaces into line breaks, so
            // "09:30 AM" gives "30\nAM". It throws if there is no colon.
            return result!!.split(":").toTypedArray()[1].replace(" ", "\n")
        }
}
