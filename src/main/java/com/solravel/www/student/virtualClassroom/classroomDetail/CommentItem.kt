package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Comment

class CommentItem : ListItem() {
    /**
     * 1 marks a comment row and must not reuse another ListItem subclass's type.
     */
    override fun getType(): Int
        = 1

    var comment: Comment? = null
}
