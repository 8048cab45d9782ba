package com.solravel.www.student.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Shared steps of the student screen tests (home, homework, events, notifications): open the main
 * screen, reach the shown fragments and rows, and read or write Room on the app's disk thread.
 */
public final class MainScreens {

    private MainScreens() {
    }

    public static MainActivity launchMain(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(extras);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tab fragment in the main screen's fragment_container. */
    public static Fragment tab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The child shown in a parent fragment's own container. */
    public static Fragment child(Fragment parent) {
        return parent.getChildFragmentManager().findFragmentById(R.id.subFragmentContainer);
    }

    public static int rows(View root) {
        if (root == null) return 0;
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.rv)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays the list out and returns the view of row position. */
    public static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Whether a TextView under root shows exactly text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Whether bottom tab position shows an unread dot a user can see: one at least 8 dp wide,
     * touching the tab's icon.
     */
    public static boolean showsBadge(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        ViewGroup item = (ViewGroup) ((ViewGroup) navigation.getChildAt(0)).getChildAt(position);
        if (item.getChildCount() < 3)
            return false;
        View dot = ((ViewGroup) item.getChildAt(2)).getChildAt(0);
        View icon = item.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        Rect dotRect = new Rect(), iconRect = new Rect();
        return dot.getGlobalVisibleRect(dotRect) && icon.getGlobalVisibleRect(iconRect)
                && dotRect.width() >= 8 * activity.getResources().getDisplayMetrics().density
                && Rect.intersects(dotRect, iconRect);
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
}
