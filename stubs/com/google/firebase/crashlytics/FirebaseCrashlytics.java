// Stand-in for Firebase Crashlytics, which no registry serves and whose servers can't be had: it
// writes what the app reports to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        Log.d(TAG, "user " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public void log(String message) {
        Log.w(TAG, message);
    }
}
