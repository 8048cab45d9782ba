package com.myapplication.interfaces;

/**
 * The month is 1-based: January is 1.
 */
public interface OnDateSelectListener {

    void onDateSet(int year, int month, int day);
}
