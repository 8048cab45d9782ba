/*
 * Gson target for a response with sections and groups lists; either list stays null when its JSON
 * key is absent.
 */
package com.solravel.www.teacher.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solravel.www.teacher.models.Groups
import com.solravel.www.teacher.models.Section

class GradeAndSectionResponse {
    @SerializedName("sections")
    @Expose
    var sections: List<Section>? = null

    @SerializedName("groups")
    @Expose
    var groups: List<Groups>? = null
}
