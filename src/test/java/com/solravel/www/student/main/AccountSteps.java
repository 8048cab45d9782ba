package com.solravel.www.student.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Shared steps of the account flow tests: Room on the app's own disk thread, and texts on screen.
 */
public final class AccountSteps {

    private AccountSteps() {
    }

    public static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs on the app's disk thread, after the Room work already queued there. */
    public static <T> T onDisk(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new AppExecutors().diskIO().execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The message of the snackbar shown in the activity, or null when there is none. */
    public static String snackbarText(Activity activity) {
        View view = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Whether a TextView under root shows exactly text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }
}
