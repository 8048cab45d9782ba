/*
 * Base for rows of a classroom detail list; each subclass returns one of the four TYPE constants
 * from getType.
 */
package com.solravel.www.student.virtualClassroom.classroomDetail;

public abstract class ListItem {

    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_DATE = 3;
    public static final int TYPE_ATTACHMENT = 4;

    abstract public int getType();
}
