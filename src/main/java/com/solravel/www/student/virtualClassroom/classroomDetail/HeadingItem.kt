package com.solravel.www.student.virtualClassroom.classroomDetail

class HeadingItem : ListItem() {
    var heading: String? = null
    /**
     * TYPE_DATE marks a heading row. AttachmentsAdapter writes heading into its text view.
     */
    override fun getType(): Int
        = TYPE_DATE
}
