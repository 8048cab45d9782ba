package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Attachment

class AttachmentItem : ListItem() {

    var attachment: Attachment? = null

    /**
     * 4 is the value AttachmentsAdapter maps to the attachment row layout.
     */
    override fun getType(): Int
        = 4
}
