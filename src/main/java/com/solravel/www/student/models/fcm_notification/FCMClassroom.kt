/*
 * Carries the classroom, student and school ids that Gson maps from the JSON keys in
 * SerializedName, and is Parcelable so it can travel in a Bundle.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMClassroom : Parcelable {
    @SerializedName("classroom_id")
    @Expose
    var id = ""

    @SerializedName("student_id")
    @Expose
    var studentId = ""

    @SerializedName("school_id")
    @Expose
    var schoolId = ""

}
