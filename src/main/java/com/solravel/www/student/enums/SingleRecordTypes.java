/*
 * Kinds of record the single-record request can ask for, each with the string it sends; the event
 * detail presenter sends EVENT's "Event" as model_type.
 */
package com.solravel.www.student.enums;

public enum SingleRecordTypes {

    NOTIFICATION("Notification"),
    TIMETABLE("TimeTable"),
    EVENT("Event"),
    HOMEWORK("Homework"),
    ATTENDANCE("Attendance"),
    CLASSROOM("Classroom"),
    CLASSROOM_TEACHER("Classroom_Teacher"),
    NOTIFICATION_STUDENT("Notification_Student");

    private String value;

    SingleRecordTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
