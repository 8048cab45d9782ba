package com.solravel.www.teacher.enums;

/**
 * Tab positions in R.menu.t_navigation (message, timetable, homework, attendance), which are also
 * the child indexes of the bottom navigation's item views.
 */
public enum BottomNavigationTypes {

    NOTIFICATION(0);

    private int value;

    BottomNavigationTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
