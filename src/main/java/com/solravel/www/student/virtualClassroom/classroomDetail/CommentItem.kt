package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Comment

class CommentItem : ListItem() {
    /**
     * TYPE_COMMENT marks a comment row and must not reuse another ListItem subclass's type.
     */
    override fun getType(): Int
        = TYPE_COMMENT

    var comment: Comment? = null
}
