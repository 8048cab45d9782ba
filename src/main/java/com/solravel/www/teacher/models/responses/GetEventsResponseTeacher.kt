package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.EventTeacher

/**
 * Also the "data" of a single record of model type Event.
 */
class GetEventsResponseTeacher {
    @SerializedName("events")
    @Expose
    var events: List<EventTeacher>? = null
}
