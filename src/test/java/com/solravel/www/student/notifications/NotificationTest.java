/*
 * Checks the messages tab of MainActivity for child 201. Opening it from the bottom navigation
 * clears the pending badge row and lists one notification, whose detail opens on tap. A push
 * intent carrying a notification id opens that detail directly. setUp wipes the child's cached
 * notifications and its last sync time in one disk task, so the list has to be fetched from the
 * server.
 */
package com.solravel.www.student.notifications;

import static com.solravel.www.student.home.MainScreens.child;
import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.launchMain;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.student.home.MainScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.notifications.notificationDetail.NotificationDetailFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Child 201 has notification 701 "Fee reminder" on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
        // Both deletes run in one onDisk task, after any Room work that login queued.
        onDisk(() -> {
            db().notificationDao().deleteAllData("201");
            db().lastSyncTimeDao().deleteData("201");
            return null;
        });
    }

    /**
     * Returns the view of the fragment nested in the current tab, or null while there is none;
     * that is what rows and shows receive while waiting.
     */
    private static View shownView(MainActivity activity) {
        Fragment shown = child(tab(activity));
        return shown == null ? null : shown.getView();
    }

    @Test
    public void listClearsTheBadgeAndOpensTheDetail() {
        onDisk(() -> {
            // One NOTIFICATION row for child 201 in school 1 gives the tab a badge row to clear.
            db().pushNotificationDao().insert(new PushNotificationNew(FCMTypes.NOTIFICATION.getValue(), "201", "1", "{}"));
            return null;
        });
        MainActivity activity = launchMain(new Bundle());
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_message);
        // Waits for two things together: exactly one listed row, and no badge row left for child
        // 201, which getData reports as null.
        waitFor(() -> rows(shownView(activity)) == 1
                && onDisk(() -> db().pushNotificationDao().getData("201")) == null);

        // The click replaces the nested fragment; idling the main looper commits that change
        // before the type check.
        row(shownView(activity), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(child(tab(activity)) instanceof NotificationDetailFragment);
        assertTrue(shows(shownView(activity), "Fee reminder"));
    }

    @Test
    public void pushOpensTheNotificationFromTheServer() {
        Bundle extras = new Bundle();
        extras.putBoolean("from_notification", true);
        extras.putInt("type", FCMTypes.NOTIFICATION.getValue());
        // custom_data names notification 701 for student 201, the pair the detail is opened with.
        extras.putString("custom_data", "{\"notification_id\":\"701\",\"student_id\":\"201\"}");
        MainActivity activity = launchMain(extras);
        // The detail arrives asynchronously, so the fragment type and its text are awaited
        // together.
        waitFor(() -> child(tab(activity)) instanceof NotificationDetailFragment
                && shows(shownView(activity), "Fee reminder"));
    }
}
