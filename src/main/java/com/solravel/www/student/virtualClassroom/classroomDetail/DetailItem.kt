package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.VirtualClassroom

class DetailItem : ListItem() {
    /**
     * TYPE_DETAIL marks the classroom detail row and must stay unique among ListItem types.
     */
    override fun getType(): Int
        = TYPE_DETAIL

    var virtualClassroom: VirtualClassroom? = null
}
