package com.solravel.www.student.virtualClassroom.classroomDetail

import com.solravel.www.student.models.VirtualClassroom

class DetailItem : ListItem() {
    /**
     * 2 marks the classroom detail row and must stay unique among ListItem types.
     */
    override fun getType(): Int
        = 2

    var virtualClassroom: VirtualClassroom? = null
}
