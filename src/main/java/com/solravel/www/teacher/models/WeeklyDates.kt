/*
 * Builds the seven days of the current Monday-to-Sunday week as display entries. The public
 * constructor fills listOfWeekDays, and the private constructor makes each day's entry, whose own
 * list stays empty. The entry for today is marked both selected and current.
 */
package com.solravel.www.teacher.models

import java.text.SimpleDateFormat
import java.util.Calendar

class WeeklyDates {
    var dayOfWeek: String? = null
    var isSelected: Boolean = false
    var isCurrentDate: Boolean = false
    var shortDate: String? = null
    var longDate: String? = null
    var listOfWeekDays: ArrayList<WeeklyDates> = ArrayList()

    constructor() {
        populateListOfWeekDays()
    }

    private constructor(dayOfWeek: String?, shortDate: String?, longDate: String?) {
        this.dayOfWeek = dayOfWeek
        this.shortDate = shortDate
        this.longDate = longDate
    }

    private fun populateListOfWeekDays() {
        val dayFormat = SimpleDateFormat("EEE")
        val shortDateFormat = SimpleDateFormat("dd")
        val longDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Today's name is read before the calendar is moved back to Monday.
        val currentDayString = dayFormat.format(calendar.time)
        // Must be set before the next line, so that the set resolves within a Monday-first week.
        // On a Sunday this moves back six days to the past Monday, not forward.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        for (i in 0..6) {
            val date = calendar.time
            val day = dayFormat.format(date)
            val shortDate = shortDateFormat.format(date)
            val longDate = longDateFormat.format(date)
            val weeklyDates = WeeklyDates(day, shortDate, longDate)
            // Today is matched by its short day name, which is unique within one week.
            if (currentDayString.equals(day, ignoreCase = true)) {
                weeklyDates.isSelected = true
                weeklyDates.isCurrentDate = true
            }
            listOfWeekDays.add(weeklyDates)
            // Calendar.add carries over month and year ends, so a week that spans them still gets
            // correct dates.
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
    }
}
