package com.solravel.www.student.enums;

/**
 * Tab positions in R.menu.navigation (home, timetable, attendance, homework, message), which are
 * also the child indexes of the bottom navigation's item views.
 */
public enum BottomNavigationTypes {

    TIMETABLE(1),
    ATTENDANCE(2),
    HOMEWORK(3),
    NOTIFICATION(4);

    private int value;

    BottomNavigationTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
