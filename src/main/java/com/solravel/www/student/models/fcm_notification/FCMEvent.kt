/*
 * Carries an event id with student and school ids, mapped by Gson from the JSON keys in
 * SerializedName and Parcelable for passing in a Bundle.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMEvent : Parcelable {
    @SerializedName("event_id")
    @Expose
    var eventId: String? = null

    @SerializedName("student_id")
    @Expose
    var studentId = ""

    /**
     * Nullable but starts as an empty string, unlike eventId, which starts as null.
     */
    @SerializedName("school_id")
    @Expose
    var schoolId: String? = ""

}
