package com.myapplication.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.myapplication.models.UserDetails;

/**
 * Process-wide wrapper over the private SharedPreferences file of the signed-in user: login flags,
 * user type, and the student and teacher details stored as Gson JSON. clear() signs the user out.
 */
public class UserPreferences {

    private static UserPreferences instance;
    private SharedPreferences pref;

    private UserPreferences(Context context) {
        pref = context.getSharedPreferences("com.myapplication.www.UserPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context opens the file, as in AppPreference.
     */
    public static UserPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new UserPreferences(context);
        }

        return instance;
    }

    public void clear() {
        pref.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public void saveString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public UserDetails getUserDetails(String key) {
        String json = pref.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, UserDetails.class);
    }

    public void setUserDetails(UserDetails userDetails, String key) {
        saveString(key, new Gson().toJson(userDetails));
    }
}
