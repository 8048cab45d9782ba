/*
 * Gson target wrapping a single upload_response object; the field stays null if the response omits
 * it.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.UploadResponse

class UploadAttachmentResponse {
  @SerializedName("upload_response")
  @Expose
  var uploadResponse: UploadResponse? = null
}
