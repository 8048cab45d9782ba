/*
 * Holds a parsed server reply with comments, documents, a timestamp and a virtual classroom; Gson
 * fills each field from its JSON key and leaves it null when the key is absent.
 */
package com.solravel.www.student.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.student.models.Attachment
import com.solravel.www.student.models.Comment
import com.solravel.www.student.models.VirtualClassroom

class GetCommentsAndAttachmentResponse {
    @SerializedName(value = "comments")
    @Expose
    var comments: List<Comment>? = null


    /**
     * The JSON key is documents, so renaming this property does not change what gets read.
     */
    @SerializedName(value = "documents")
    @Expose
    var attachments: List<Attachment>? = null

    @SerializedName(value = "timestamp")
    @Expose
    var timestamp: String? = null

    @SerializedName(value = "virtualClassroom")
    @Expose
    var virtualClassroom: VirtualClassroom? = null

}
