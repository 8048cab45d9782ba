package com.solravel.www.student.virtualClassroom.classroomDetail

class HeadingItem : ListItem() {
    var heading: String? = null
    /**
     * 3 marks a heading row. AttachmentsAdapter writes heading into its text view.
     */
    override fun getType(): Int
        = 3
}
