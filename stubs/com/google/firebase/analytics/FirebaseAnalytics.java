// Stand-in for Firebase Analytics, which no registry serves and whose servers can't be had: it
// takes the screen names the app reports and sends them nowhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.d("FirebaseAnalytics", "screen " + screenName);
    }
}
