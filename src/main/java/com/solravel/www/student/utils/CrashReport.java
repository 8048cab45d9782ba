package com.solravel.www.student.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends a handled error to Crashlytics. The message may be null (an exception without one).
 */
public class CrashReport {

    public static void reportCrash(String message) {
        FirebaseCrashlytics.getInstance().log("" + message);
    }
}
