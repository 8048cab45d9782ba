/*
 * Request body that pairs an access token with one AdditionalNote. Gson writes them under
 * access_token and additional_note.
 */
package com.solravel.www.teacher.models.postObjects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNote {
    @Expose
    @SerializedName("access_token")
    var accessToken: String

    @Expose
    @SerializedName("additional_note")
    var additionalNote: AdditionalNote

    constructor(accessToken: String, additionalNote: AdditionalNote) {
        this.accessToken = accessToken
        this.additionalNote = additionalNote
    }
}
