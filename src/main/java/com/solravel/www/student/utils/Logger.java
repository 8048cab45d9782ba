/*
 * Writes debug-level entries to the Android log under the given tag.
 */
package com.solravel.www.student.utils;

import android.util.Log;

public class Logger {

    public static void Log(String tag, String message) {
        Log.d(tag, message);
    }
}
