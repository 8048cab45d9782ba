/*
 * Collects static checks and feedback helpers for form input and connectivity. Each
 * ValidationEvent check returns true together with a message resource when the input fails, and
 * false together with 0 when it passes. The boolean helpers also return true for the failing case.
 * The Snackbar helpers catch any exception and pass its message to CrashReport instead of
 * throwing.
 */
package com.myapplication.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.solravel.www.R;
import com.solravel.www.student.utils.CrashReport;

public class Validation {

    /**
     * Null and empty input get their own message before the pattern check, so null never reaches
     * the matcher.
     */
    public static ValidationEvent chkEmailValid(String email) {
        if (isEmptyOrNullStr(email)) {
            return new ValidationEvent(true, R.string.empty_email);
        }
        // Matches against Android's built-in email address pattern.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return new ValidationEvent(false, 0);
        } else {
            return new ValidationEvent(true, R.string.valid_email);
        }
    }

    public static ValidationEvent chkValidPassword(String password) {
        if (isEmptyOrNullStr(password)) {
            return new ValidationEvent(true, R.string.empty_password);
        }

        // Example: "abcd" (length 4) fails as too short, while "abcde" (length 5) passes. Length
        // is the only rule besides emptiness.
        if (password.length() < 5) {
            return new ValidationEvent(true, R.string.password_too_short);
        }

        return new ValidationEvent(false, 0);
    }

    /**
     * Only null or a zero-length string counts as empty. A string of spaces is not empty here.
     */
    public static boolean isEmptyOrNullStr(String str) {
        if (str == null || str.length() < 1) {
            return true;
        } else
            return false;
    }

    /**
     * Uses the same emptiness test and pattern as chkEmailValid, but returns true when the address
     * is invalid.
     */
    public static boolean isInValidEmailAddress(String email) {

        if (email == null || email.length() < 1) {
            return true;
        }
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Looks only at the active network reported by ConnectivityManager. A network that exists but
     * isn't connected counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context, String message) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        // Shows the caller's message as a toast, only in the offline case.
        Validation.showToastMsg(context, message);

        return false;
    }

    /**
     * Gives the same result as isEmptyOrNullStr.
     */
    public static boolean isNullOrEmptyString(String str) {
        if (str == null || str.length() < 1)
            return true;
        else
            return false;
    }

    public static ValidationEvent matchStrings(String str, String str1) {
        // Either value being empty gives the empty-password message, checked before comparing the
        // two.
        if (isEmptyOrNullStr(str) || isEmptyOrNullStr(str1)) {
            return new ValidationEvent(true, R.string.empty_password);
        }

        // The comparison is exact and case-sensitive, so "Abc" and "abc" produce the mismatch
        // message.
        if (str.equals(str1)) {
            return new ValidationEvent(false, 0);
        } else {
            return new ValidationEvent(true, R.string.match_password);
        }
    }

    public static void showSnackBar(View view, String message) {
        try {
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            CrashReport.reportCrash(e.getMessage());
        }
    }

    public static void showSnackBar(View view, String message, String buttonName, View.OnClickListener listener) {
        try {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

            // The action dismisses the bar before forwarding the click to the caller's listener.
            snackbar.setAction(buttonName, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                    listener.onClick(view);
                }
            });

            snackbar.show();
        } catch (Exception e) {
            CrashReport.reportCrash(e.getMessage());
        }
    }

    /**
     * Shows the short-duration toast.
     */
    public static void showToastMsg(Context context, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
