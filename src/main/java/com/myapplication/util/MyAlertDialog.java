package com.myapplication.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solravel.www.R;

/**
 * Alert that shows itself as soon as it is constructed. The one-button forms cannot be cancelled,
 * so the user has to press the button (a forced update stays in front); the two-button forms can.
 */
public class MyAlertDialog {

    /**
     * One button, labelled ok.
     */
    public MyAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        this(context, title, message, context.getString(R.string.ok), okListener);
    }

    public MyAlertDialog(Context context, String title, String message, String okLabel,
                         DialogInterface.OnClickListener okListener) {
        builder(context, title, message)
                .setPositiveButton(okLabel, okListener)
                .setCancelable(false)
                .show();
    }

    /**
     * The cancel button only closes the dialog.
     */
    public MyAlertDialog(Context context, String title, String message, String okLabel, String cancelLabel,
                         DialogInterface.OnClickListener okListener) {
        this(context, title, message, okLabel, cancelLabel, okListener, (dialog, which) -> dialog.dismiss());
    }

    public MyAlertDialog(Context context, String title, String message, String okLabel, String cancelLabel,
                         DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        builder(context, title, message)
                .setPositiveButton(okLabel, okListener)
                .setNegativeButton(cancelLabel, cancelListener)
                .show();
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
