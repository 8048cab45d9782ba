package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.EventNew

/**
 * Also the "data" of a single record of model type Event.
 */
class GetEventsResponse {
    @SerializedName("events")
    @Expose
    var events: List<EventNew>? = null
}
