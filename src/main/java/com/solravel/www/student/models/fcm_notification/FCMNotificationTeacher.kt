/*
 * Has the same three JSON-mapped id fields and defaults as FCMNotification, each starting as an
 * empty string, and is also Parcelable.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMNotificationTeacher : Parcelable {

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
