/*
 * Request body for a new homework: five strings fixed at construction, which Gson writes under the
 * snake_case keys given in @SerializedName.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The homework itself inside SubmitHomework. The due date goes as the picker gave it (d/M/yyyy).
 */
class CreateHomework {
    @Expose
    @SerializedName("title")
    private val title: String

    @Expose
    @SerializedName("desc")
    private val desc: String

    @Expose
    @SerializedName("due_date")
    private val dueDate: String

    @Expose
    @SerializedName("section_id")
    private val sectionId: String

    @Expose
    @SerializedName("subject_id")
    private val subjectId: String

    /**
     * Every parameter is a non-null Kotlin type, so a null passed from Java fails at this call
     * instead of reaching the JSON.
     */
    constructor(title: String, desc: String, dueDate: String, sectionId: String, subjectId: String) {
        this.title = title
        this.desc = desc
        this.dueDate = dueDate
        this.sectionId = sectionId
        this.subjectId = subjectId
    }
}
