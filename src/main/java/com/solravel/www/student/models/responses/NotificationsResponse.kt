/*
 * Holds a parsed reply that carries a notification list and a timestamp.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.NotificationNew

class NotificationsResponse {

    @SerializedName(value = "notifications")
    var notifications: List<NotificationNew>? = null

    /**
     * This property has no getter guard, so a JSON null arrives here as null.
     */
    @SerializedName(value = "timestamp")
    @Expose
    var timestamp: String? = ""

}
