/*
 * Gson model of a group with an id, a name and a description, all nullable and null until parsed.
 */
package com.solravel.www.teacher.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Groups
{
	@SerializedName("id")
	@Expose
	var id: String? = null

	@SerializedName("name")
	@Expose
	var name: String? = null

	@SerializedName("desc")
	@Expose
	var desc: String? = null
}
