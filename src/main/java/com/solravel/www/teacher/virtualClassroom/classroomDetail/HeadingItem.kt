/*
 * List row of type 3 whose text AttachmentsAdapter shows as a heading.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

class HeadingItem : ListItem() {
    override val type: Int
        get() = 3
    var heading: String? = null
}
