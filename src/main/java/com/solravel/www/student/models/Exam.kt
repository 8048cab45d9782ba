/*
 * Models one exam result with marks, pass threshold, type and status, all kept as strings from
 * JSON and parcelable with a JsonParceler companion. Two getters turn raw fields into display
 * text: the status code becomes a word and title and subject are merged into one label.
 */
package com.solravel.www.student.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class Exam : Parcelable {
    companion object : JsonParceler<Exam>(Exam::class.java)

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("exam_type")
    @Expose
    var examType: String? = null

    @SerializedName("exam_type_name")
    @Expose
    var examTypeName: String? = null

    @SerializedName("subject")
    @Expose
    var subject: String? = null

    @SerializedName("total_subjects")
    @Expose
    var totalSubjects: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("pass_marks")
    @Expose
    var passMarks: String? = null

    // The getter maps the raw status code to its display text
    @SerializedName("exam_status")
    @Expose
    var examStatus: String? = null
        get() {
            // Comparison ignores case and tolerates null, so "1" gives "Pass", "2" gives "Fail",
            // and null, "" or "3" all give "Absent".
            return if (field.equals("1", ignoreCase = true)) "Pass" else if (field.equals("2", ignoreCase = true)) "Fail" else "Absent"
        }

    @SerializedName("percentage")
    @Expose
    var percentage: String? = null

    @SerializedName("exam_type_id")
    @Expose
    var examTypeId: String? = null

    @SerializedName("total_marks")
    @Expose
    var totalMarks: String? = null

    @SerializedName("obtained_marks")
    @Expose
    var obtainedMarks: String? = null
    val titleAndSubject: String?
        get() {
            // With title "Unit Test" and subject "" this returns "Unit Test"; with subject "Math"
            // it returns "Unit Test(Math)" with no space before the bracket.
            return if (subject!!.isEmpty()) title else title + "(" + subject + ")"
        }
}
