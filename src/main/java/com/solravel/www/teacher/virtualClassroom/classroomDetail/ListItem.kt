package com.solravel.www.teacher.virtualClassroom.classroomDetail

/**
 * Base for rows in the classroom detail and attachment lists. type selects the row layout:
 * 1 comment, 2 detail, 3 heading, 4 attachment.
 */
abstract class ListItem {
    abstract val type: Int
}
