/*
 * Gson model of an upload result: a numeric id, 0 when absent, plus the name and path strings.
 */
package com.solravel.www.teacher.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadResponse
{

	@SerializedName("id")
	@Expose
	var id: Int = 0

	@SerializedName("name")
	@Expose
	var name: String? = null

	@SerializedName("path")
	@Expose
	var path: String? = null

}
