/*
 * Kinds of push notification, each paired with a fixed integer code from 0 to 7 that getValue
 * returns.
 */
package com.solravel.www.student.enums;

public enum FCMTypes {

    NOTIFICATION(0),
    HOMEWORK(1),
    ATTENDANCE(2),
    FORMS(3),
    EVENTS(4),
    NOTIFICATION_TEACHER(5),
    EVENT_TEACHER(6),
    CLASSROOM_STUDENT(7);

    private int value;

    FCMTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
