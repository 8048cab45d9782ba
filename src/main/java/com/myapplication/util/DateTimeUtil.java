/*
 * Formats and parses date strings with the pattern constants declared here. Parsing always expects
 * the server pattern. Every call builds its own SimpleDateFormat, which uses the device's default
 * locale and time zone, so no formatter is shared between threads.
 */
package com.myapplication.util;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_HOURS_MINUTES = "hh:mm AAA";
    public static final String DATE_FORMAT_ATTENDANCE = "dd/MM/yyyy HH:mm";
    public static final String DATE_FORMAT_SERVER = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses with the server pattern and reformats with the hours-and-minutes pattern through
     * Android's DateFormat. When the input doesn't match the server pattern, it returns an empty
     * string.
     */
    public static String convertToHourMinutes(String dateInServerFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SERVER);
            Date date = sdf.parse(dateInServerFormat);
            CharSequence dateFormat = DateFormat.format(DATE_FORMAT_HOURS_MINUTES, date);
            return dateFormat.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * dateFormat must be a valid SimpleDateFormat pattern, such as one of the constants above.
     */
    public static String getCurrentDate(String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    /**
     * days is subtracted: days = 7 gives the date seven days before today, and a negative value
     * gives a date in the future.
     */
    public static String getCurrentDate(String dateFormat, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return sdf.format(calendar.getTime());
    }

    /**
     * The date is read in the device's default time zone, and 0 is returned when parsing fails.
     */
    public static Long getDateInLong(String dateInServerFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SERVER);
            Date date = sdf.parse(dateInServerFormat);
            // Milliseconds since the epoch, as returned by Date.getTime.
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }
}
