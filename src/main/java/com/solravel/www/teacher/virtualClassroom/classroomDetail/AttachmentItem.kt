/*
 * List row of type 4 that carries one attachment for AttachmentsAdapter.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Attachment

class AttachmentItem : ListItem() {
    override val type: Int
        get() = 4
    var attachment: Attachment? = null
}
