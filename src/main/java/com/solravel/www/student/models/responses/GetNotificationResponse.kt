package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.NotificationNew

/**
 * The "data" of a single record of model type Notification.
 */
class GetNotificationResponse {
    @SerializedName("notifications")
    @Expose
    var notifications: ArrayList<NotificationNew>? = null
}
