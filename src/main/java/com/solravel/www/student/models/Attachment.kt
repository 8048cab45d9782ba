/*
 * Gson model for one attachment record. Each field is filled from the JSON key in its annotation
 * and stays null when that key is absent.
 */
package com.solravel.www.student.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attachment {

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("first_name")
    @Expose
    var firstName: String? = null
    @SerializedName("url")
    @Expose
    var url: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("school_id")
    @Expose
    var schoolId: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("last_name")
    @Expose
    var lastName: String? = null
    @SerializedName("studentUID")
    @Expose
    var studentUID: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    // "A", "U" and "T" are reported as "T", anything else as "S"
    @SerializedName("created_by_type")
    @Expose
    var createdByType: String? = null
        get() {
            // Matching ignores case, and a null field also gives "S", so this getter never returns
            // null despite the nullable type.
            return if (field.equals("A", true) || field.equals("U", true) || field.equals("T", true)) {
                "T"
            } else {
                "S"
            }
        }

    /**
     * Joins the three parts with single spaces, e.g. "12 Ana Li". A null part appears as the text
     * "null".
     */
    val rollNoName: String
        get() = studentUID + " " + firstName + " " + lastName

}
