package com.solravel.www.student.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the student and teacher device-info updates, which register the push token of this
 * device for the session of access_token.
 */
class DeviceInfoUpdate(
        @Expose
        @SerializedName("access_token")
        private val accessToken: String?,
        @Expose
        @SerializedName("login_type")
        private val loginType: String?,
        @Expose
        @SerializedName("device_type")
        private val deviceType: String?,
        @Expose
        @SerializedName("device_token")
        private val deviceToken: String?,
        @Expose
        @SerializedName("bundle_id")
        private val bundleId: String?)
