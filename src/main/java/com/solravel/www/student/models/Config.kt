/*
 * Holds a school's contact, location, description and date/time format settings as nullable
 * strings mapped from JSON keys by Gson. Each availability check reports true only when its
 * backing string is non-null and has at least one character, so callers can test a field before
 * showing or using it.
 */
package com.solravel.www.student.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Config {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("school_id")
    @Expose
    var schoolId: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    @SerializedName("facebook")
    @Expose
    var facebook: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    /**
     * Coordinates are kept as text rather than numbers, so any parsing is left to the caller.
     */
    @SerializedName("lat")
    @Expose
    var lat: String? = null

    @SerializedName("long")
    @Expose
    var long: String? = null

    @SerializedName("about")
    @Expose
    var about: String? = null

    @SerializedName("date_format")
    @Expose
    var dateFormat: String? = null

    @SerializedName("time_format")
    @Expose
    var timeFormat: String? = null

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null
    /**
     * This check tests lat, not address: it is true for lat "0" and false for an empty lat,
     * whatever address holds.
     */
    fun isAddressAvailable(): Boolean {
        return lat != null && lat!!.length > 0
    }

    fun isFacebookPageAvailable(): Boolean {
        return facebook != null && facebook!!.length > 0
    }

    fun isEmailAvailable(): Boolean {
        return email != null && email!!.length > 0
    }

    fun isPhoneAvailable(): Boolean {
        return phone != null && phone!!.length > 0
    }

    fun isWebsiteAvailable(): Boolean {
        return website != null && website!!.length > 0
    }
}
