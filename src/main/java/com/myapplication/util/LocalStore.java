/*
 * Keeps in-memory copies of the signed-in user record and the teacher record in an eagerly created
 * singleton, backed by UserPreferences under two separate keys. The getters read through this
 * cache: the first call loads from preferences. When nothing is stored, the getter shows a
 * session-expired toast and caches an empty UserDetails, which later calls then return without
 * reloading. The setters write to preferences and replace the cached copy together, so both stay
 * in step.
 */
package com.myapplication.util;

import android.content.Context;

import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;

public class LocalStore {

    private static LocalStore ourInstance = new LocalStore();
    private UserDetails mUserDetails = null;
    private UserDetails mTeacher = null;

    private LocalStore() {

    }

    public static LocalStore getInstance() {
        return ourInstance;
    }

    /**
     * Drops only the user copy, so the next getUserDetails reloads it from preferences. The
     * teacher copy stays cached.
     */
    public void clearLocalStore() {
        mUserDetails = null;
    }

    public UserDetails getTeacher(Context context) {

        if (mTeacher != null) {
            return mTeacher;
        }

        UserPreferences pref = UserPreferences.getInstance(context);

        mTeacher = pref.getUserDetails("pre_teacher_info");

        // A missing record is cached as a blank object. The toast therefore appears only on the
        // first miss in a process, and callers never receive null.
        if (mTeacher == null) {
            Validation.showToastMsg(context, context.getResources().getString(R.string.session_expired));
            mTeacher = new UserDetails();
        }

        return mTeacher;
    }

    public UserDetails getUserDetails(Context context) {

        if (mUserDetails != null) {
            return mUserDetails;
        }

        UserPreferences pref = UserPreferences.getInstance(context);

        mUserDetails = pref.getUserDetails("pre_user_info");

        if (mUserDetails == null) {
            Validation.showToastMsg(context, context.getResources().getString(R.string.session_expired));
            mUserDetails = new UserDetails();
        }

        return mUserDetails;
    }

    /**
     * Both branches return the id from the cached user. The else branch first loads the user
     * through getUserDetails, which may show the session toast.
     */
    public String getUserId(Context context) {
        if (mUserDetails != null) {
            return mUserDetails.getId();
        } else {
            mUserDetails = getUserDetails(context);
            return mUserDetails.getId();
        }
    }

    public void setTeacher(Context context, UserDetails teacher) {

        UserPreferences pref = UserPreferences.getInstance(context);
        pref.setUserDetails(teacher, "pre_teacher_info");

        mTeacher = teacher;
    }

    public void setUserDetails(Context context, UserDetails userDetails) {

        UserPreferences pref = UserPreferences.getInstance(context);
        pref.setUserDetails(userDetails, "pre_user_info");

        mUserDetails = userDetails;
    }

    /**
     * Copies the child's access token, id, school id and name onto the current user record,
     * turning the ids into strings by concatenation, then persists the record. A null child
     * changes nothing.
     */
    public void updateUser(Context context, Child child) {

        if (child != null) {
            UserDetails userDetails = getUserDetails(context);
            userDetails.setAccessToken(child.getAccessToken());
            userDetails.setId("" + child.getId());
            userDetails.setSchoolId("" + child.getSchoolId());
            userDetails.setSelectedChildName(child.getFirstLastName());
            setUserDetails(context, userDetails);
        }
    }
}
