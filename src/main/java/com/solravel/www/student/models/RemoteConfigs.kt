/*
 * Gson model of app update settings: version code, package name, flags to recommend or force an
 * upgrade, and an update time string.
 */
package com.solravel.www.student.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoteConfigs {
    @SerializedName("version_code")
    @Expose
    var versionCode: Int = 0

    @SerializedName("package_name")
    @Expose
    var packageName: String? = null

    @SerializedName("recommend_upgrade")
    @Expose
    var recommendUpgrade: Boolean = false

    @SerializedName("force_upgrade")
    @Expose
    var forceUpgrade: Boolean = false

    @SerializedName("app_update_time")
    @Expose
    var appUpdateTime: String? = null
}
