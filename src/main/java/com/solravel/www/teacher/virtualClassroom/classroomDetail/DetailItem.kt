/*
 * List row of type 2 that carries one virtual classroom object.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import com.solravel.www.teacher.models.VirtualClassroomTeacherNew

class DetailItem : ListItem() {
    override val type: Int
        get() = 2
    var virtualClassroom: VirtualClassroomTeacherNew? = null
}
