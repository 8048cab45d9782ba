/*
 * Wraps one private SharedPreferences file as a lazily created, process-wide singleton. It reads
 * and writes boolean flags under the public key constants and can wipe the whole file. The first
 * getInstance call decides which Context opens the file, and later calls ignore their argument.
 */
package com.myapplication.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppPreference {

    public static final String PREF_SHOW_TUTORIAL = "pre_show_tutorial";
    public static final String NEED_TO_UPDATE_FCM_TOKEN = "need_to_update_fcm_token";
    public static final String NEED_TO_UPDATE_FCM_TOKEN_FOR_TEACHER = "need_to_update_fcm_token_for_teacher";

    public static final String NEED_TO_REFRESH_HOMEWORK = "need_to_refresh_homework";
    public static final String NEED_TO_REFRESH_TEACHER_HOMEWORK = "need_to_refresh_teacher_homework";

    public static final String NEED_TO_REFRESH_CLASSROOM = "need_to_refresh_classroom";
    public static final String NEED_TO_SET_TEACHER = "need_to_set_teacher";

    public static final String NEED_TO_CLEAR_VALUES_FOR_OLD_DATA = "need_to_clear_values_for_old_data";

    public static final String NEED_TO_MOVE_EVENTS_TABLE_DATA = "need_to_move_events_table_Data";
    public static final String NEED_TO_MOVE_CHILD_TABLE_DATA = "need_to_move_child_table_Data";
    public static final String NEED_TO_MOVE_NOTIFICATION_TABLE_DATA = "need_to_move_notification_table_Data";

    private static AppPreference instance;
    private static final String TAG = "AppPreference";
    private SharedPreferences pref;

    private AppPreference(Context context) {
        pref = context.getSharedPreferences("com.myapplication.www.AppPreference", Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call only. Every later call returns that same object,
     * whatever Context it is given.
     */
    public static AppPreference getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreference(context);
        }

        return instance;
    }

    public void clear() {
        // Removes every key in this file, including all the flag constants. apply() writes to disk
        // in the background.
        pref.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Returns defaultValue when the key was never saved or has been wiped by clear().
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Any exception is only logged with its message and never rethrown, so the caller gets no
     * signal when a write fails.
     */
    public void saveBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

}
