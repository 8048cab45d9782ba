/*
 * Gson model for one comment, with derived values for showing its author.
 */
package com.solravel.www.student.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Comment {

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("first_name")
    @Expose
    var firstName: String? = null
    @SerializedName("comment")
    @Expose
    var comment: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    // "A", "U" and "T" are reported as "T", anything else as "S"
    @SerializedName("created_by_type")
    @Expose
    var createdByType: String? = null
        get() {
            // Matching ignores case, and a null field gives "S", so the result is never null.
            return if (field.equals("A", true) || field.equals("U", true) || field.equals("T", true)) {
                "T"
            } else {
                "S"
            }
        }

    /**
     * Takes the first character of each name, e.g. "Ana" and "Li" give "AL". An empty part adds
     * nothing, while a null first or last name throws through the non-null assertions.
     */
    val firstTwoCharactersOfName: String?
        get() {
            var name = ""
            name += if (firstName!!.isNotEmpty())
                firstName!![0]
            else
                ""
            name += if (lastName!!.isNotEmpty())
                lastName!![0]
            else
                ""
            return name
        }

    /**
     * A null part appears as the text "null", e.g. a missing last name gives "Ana null".
     */
    val name: String
        get() = "$firstName $lastName"
}
