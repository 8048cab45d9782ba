/*
 * Carries a student id, school id and date, which Gson reads from the JSON keys in SerializedName;
 * the class is Parcelable so it can travel in a Bundle.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMAttendance : Parcelable {

    @SerializedName("student_id")
    @Expose
    var studentId = ""

    @SerializedName("school_id")
    @Expose
    var schoolId = ""

    /**
     * Starts as null, while both ids start as empty strings.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

}
