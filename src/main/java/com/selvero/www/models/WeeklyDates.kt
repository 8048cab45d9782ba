/*
 * Builds the seven days of the current week, starting on Monday. Each day gets a short day name, a
 * two-digit day of month and a yyyy-MM-dd date, and today's entry is marked selected and current.
 * The public constructor fills listOfWeekDays. Entries are made with the private constructor,
 * which skips the fill, so each entry's own list stays empty.
 */
package com.selvero.www.models

import java.text.SimpleDateFormat
import java.util.Calendar

class WeeklyDates {

    var dayOfWeek: String? = null
    var shortDate: String? = null
    var longDate: String? = null
    var isSelected = false
    var isCurrentDate = false
    var listOfWeekDays = ArrayList<WeeklyDates>()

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
        val dateFormat = SimpleDateFormat("dd")
        val longDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        // Today's short day name is read before the calendar moves, so it can be matched against
        // each generated day.
        val currentMonthDayStr = dayFormat.format(cal.time)
        cal.firstDayOfWeek = Calendar.MONDAY
        // With Monday as the first day, this moves the calendar back to the Monday of today's
        // week; a Sunday belongs to the week that began six days earlier.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        for (i in 0..6) {
            val currentDate = cal.time
            val dayOfWeek = dayFormat.format(currentDate)
            val shortDate = dateFormat.format(currentDate)
            val longDate = longDateFormat.format(currentDate)
            val weekDays = WeeklyDates(dayOfWeek, shortDate, longDate)

            /*AUTOMATICALLY SELECT TODAY IN THE WEEK*/if (currentMonthDayStr.equals(
                    dayOfWeek,
                    ignoreCase = true
                )
            ) {
                weekDays.isSelected = true
                weekDays.isCurrentDate = true
            }
            listOfWeekDays.add(weekDays)
            // Adding one day also rolls the month when needed, so 31 January is followed by 01.
            cal.add(Calendar.DAY_OF_WEEK, 1)
        }
    }


}
