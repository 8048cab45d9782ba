/*
 * Gson target for the "notifications" array; notifications stays null when the key is absent.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.NotificationTeacher

class GetNotificationResponse {
    @SerializedName("notifications")
    @Expose
    var notifications: List<NotificationTeacher>? = null
}
