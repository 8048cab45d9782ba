/*
 * List row of type 1 that carries one comment.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import com.solravel.www.student.models.Comment

class CommentItem : ListItem() {
    override val type: Int
        get() = 1
    var comment: Comment? = null
}
