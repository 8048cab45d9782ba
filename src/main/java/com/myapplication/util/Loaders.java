package com.myapplication.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared, non-cancelable progress dialog. Showing a new one closes the previous one, so a
 * single cancelProgressDialog always clears the screen.
 */
public class Loaders {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        cancelProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
