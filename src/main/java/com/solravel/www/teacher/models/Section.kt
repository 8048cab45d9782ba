package com.solravel.www.teacher.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson-only model of a grade and section the teacher teaches. Fields absent from the JSON stay
 * null.
 */
class Section
{
	@SerializedName("id")
	@Expose
	var id: String? = null

	@SerializedName("name")
	@Expose
	var gradeSectionName: String? = null
}
