package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Attachment

class AttachmentItem : ListItem() {

    var attachment: Attachment? = null

    /**
     * TYPE_ATTACHMENT is the value AttachmentsAdapter maps to the attachment row layout.
     */
    override fun getType(): Int
        = TYPE_ATTACHMENT
}
