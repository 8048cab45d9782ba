/*
 * Gson model of a subject with an id, code, name and description; id defaults to "0" and the rest
 * to null until parsed.
 */
package com.solravel.www.teacher.models

import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubjectTeacher
{
	@SerializedName("id")
	@Expose
	@PrimaryKey(autoGenerate = false)
	var id = "0"

	@SerializedName("code")
	@Expose
	var code: String? = null

	@SerializedName("name")
	@Expose
	var name: String? = null

	@SerializedName("desc")
	@Expose
	var desc: String? = null

}
