/*
 * Checks MainActivity as the parent home screen after ApiTestSupport logs a parent in. It covers
 * drawer items starting their screens, a message notification intent opening the messages tab, and
 * logout clearing stored data before returning to login. setUp builds one activity and then
 * empties the started-activity queue, so each test sees only the activities its own actions start.
 */
package com.solravel.www.student.main;

import static com.solravel.www.student.main.AccountSteps.db;
import static com.solravel.www.student.main.AccountSteps.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.student.about.AboutActivityK;
import com.solravel.www.student.addChild.AddChildActivity;
import com.solravel.www.student.events.EventsActivity;
import com.solravel.www.student.login.LoginActivity;
import com.solravel.www.student.notifications.NotificationParentFragment;
import com.solravel.www.student.results.ExamActivity;
import com.solravel.www.student.virtualClassroom.VirtualClassroomActivity;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The parent is logged in before the activity is built, so the home screen is created with
        // stored user data.
        ApiTestSupport.loginParent();
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup can itself start activities; clearing the queue keeps opened from returning one of
        // those.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Calls the drawer handler directly with a position and returns the class name of the activity
     * it started. The start must happen synchronously, or getNextStartedActivity returns null and
     * the call throws.
     */
    private String opened(int drawerItem) {
        activity.onItemClick(drawerItem);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // Drawer positions as asserted: 1 opens add child, 9 exams, 2 events, 8 virtual classroom
        // and 7 about. Reordering the drawer breaks these pairs.
        assertEquals(AddChildActivity.class.getName(), opened(1));
        assertEquals(ExamActivity.class.getName(), opened(9));
        assertEquals(EventsActivity.class.getName(), opened(2));
        assertEquals(VirtualClassroomActivity.class.getName(), opened(8));
        assertEquals(AboutActivityK.class.getName(), opened(7));
    }

    @Test
    public void messageNotificationOpensTheMessagesTab() {
        // Type 0 together with the from-notification flag is the combination asserted to land on
        // the messages tab.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("from_notification", true)
                .putExtra("type", 0);
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationParentFragment);
        assertEquals(R.id.navigation_message, ((BottomNavigationView) shown.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void logoutClearsTheStudentDataAndShowsLogin() {
        // Position 6 logs out, and the login screen is started only later, so the next activity is
        // awaited rather than read at once.
        activity.onItemClick(6);

        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task when login starts, so back cannot return to the
        // logged-out home screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Both Room checks run through onDisk, so they see the result of any deletes already
        // queued on the disk executor.
        assertTrue(onDisk(() -> db().childDao().getData().isEmpty()));
        assertTrue(onDisk(() -> db().notificationDao().getAllData("201").isEmpty()));
        assertFalse(UserPreferences.getInstance(app).getBoolean("pre_user_is_login", false));
    }
}
