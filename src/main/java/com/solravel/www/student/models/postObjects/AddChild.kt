/*
 * Holds the data posted to add a child; Gson writes each property as JSON under the key named in
 * its @SerializedName.
 */
package com.solravel.www.student.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChild(
        @Expose
        @SerializedName("secret")
        internal var secret: String,
        @Expose
        @SerializedName("login_type")
        internal var login_type: String,
        @Expose
        @SerializedName("device_type")
        internal var device_type: String,
        @Expose
        @SerializedName("device_token")
        internal var device_token: String,
        @Expose
        @SerializedName("bundle_id")
        internal var bundle_id: String,
        @Expose
        @SerializedName("uid")
        internal var uid: String,
        @Expose
        @SerializedName("student")
        internal var student: Student) {
}
