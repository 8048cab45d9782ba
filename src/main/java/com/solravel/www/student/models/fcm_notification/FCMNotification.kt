/*
 * Carries notification, student and school ids, mapped by Gson from the JSON keys in
 * SerializedName; each starts as an empty string, and the class is Parcelable.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMNotification : Parcelable {
    @SerializedName("notification_id")
    @Expose
    var notificationId = ""

    @SerializedName("student_id")
    @Expose
    var studentId = ""

    @SerializedName("school_id")
    @Expose
    var schoolId = ""

}
