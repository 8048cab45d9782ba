/*
 * Tests for the teacher home screen: its tabs, header and notification badge; the snackbar shown
 * for a new event; the drawer actions; and the two ways the teacher is signed out. Each test logs
 * in a teacher and opens MainActivityTeacher through launchHome, except the session test, which
 * calls the API controller directly. Started activities are read from the shadow application, and
 * some starts happen only after background work, so those tests wait for them. Several tests use
 * onDisk to check Room afterwards: logout and an ended session both clear the teacher's cached
 * notifications.
 */
package com.solravel.www.teacher.main;

import static com.solravel.www.student.home.MainScreens.showsBadge;
import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.launchHome;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.student.addChild.AddChildActivity;
import com.solravel.www.student.login.LoginActivity;
import com.solravel.www.student.models.fcm_notification.FCMEventTeacher;
import com.solravel.www.student.models.fcm_notification.FCMNotificationTeacher;
import com.solravel.www.teacher.about.AboutActivityTeacher;
import com.solravel.www.teacher.events.EventsActivityTeacher;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.models.PushNotificationTeacher;
import com.solravel.www.teacher.network.ApiController;
import com.solravel.www.teacher.notification.NotificationParentFragment;
import com.solravel.www.teacher.timetable.fragments.TimetableFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTeacherTest {

    private Application app;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    private ViewGroup tabItem(MainActivityTeacher activity, int position) {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Child 0 of the navigation view is the menu view, and its children are the tab items in
        // menu order. A badge adds one child to its tab item.
        return (ViewGroup) ((ViewGroup) navigation.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void homeShowsTabsHeaderAndBadge() {
        UserDetails teacher = ApiTestSupport.loginTeacher();
        MainActivityTeacher activity = launchHome(new Bundle());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The teacher home has four tabs and opens on the notification tab.
        assertEquals(4, navigation.getMenu().size());
        assertTrue(tab(activity) instanceof NotificationParentFragment);
        assertEquals(teacher.getName(), ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        // The teacher side names no selected child.
        assertFalse(activity.findViewById(R.id.tvBottomUserName).isShown());

        // The list's first load clears the badge, so the push comes after it.
        ApiTestSupport.waitFor(() -> rows(child(tab(activity)).getView()) > 0);
        // A teacher push adds the badge to the messages tab once.
        int plain = tabItem(activity, 0).getChildCount();
        assertFalse(showsBadge(activity, 0));
        EventBus.getDefault().post(new FCMNotificationTeacher());
        EventBus.getDefault().post(new FCMNotificationTeacher());
        assertTrue(showsBadge(activity, 0));
        // Two posts add only one child, so a second push does not stack another badge.
        assertEquals(plain + 1, tabItem(activity, 0).getChildCount());

        navigation.setSelectedItemId(R.id.navigation_timetable);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(activity) instanceof TimetableFragment);
    }

    @Test
    public void newEventSnackbarOpensTheEvent() {
        ApiTestSupport.loginTeacher();
        MainActivityTeacher activity = launchHome(new Bundle());
        FCMEventTeacher event = new FCMEventTeacher();
        event.setEventId("801");

        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        // The event snackbar's action opens EventsActivityTeacher with from_notification set and
        // the event id inside custom_data.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EventsActivityTeacher.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_notification", false));
        assertTrue(next.getStringExtra("custom_data").contains("801"));
    }

    @Test
    public void drawerOpensSchoolInfoAndAddChildWithoutChildren() {
        ApiTestSupport.loginTeacher();
        onDisk(() -> {
            // The cached children are emptied first, so the add-child item must open
            // AddChildActivity.
            db().childDao().deleteAllData();
            return null;
        });
        MainActivityTeacher activity = launchHome(new Bundle());

        // Drawer position 7 opens the school info screen at once, so its intent can be read
        // without waiting.
        activity.onItemClick(7);
        assertEquals(AboutActivityTeacher.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.onItemClick(3);
        // Position 3 starts its activity only after background work, hence the wait.
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddChildActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("add_child_from_teacher", false));
    }

    @Test
    public void logoutClearsOnlyWhatResetTeacherNames() {
        ApiTestSupport.loginTeacher();
        MainActivityTeacher activity = launchHome(new Bundle());
        ApiTestSupport.waitFor(() -> onDisk(() -> db().notificationTeacherDao().getData().size()) > 0);
        onDisk(() -> {
            // A push row of type 4 is inserted, to show which tables logout leaves untouched.
            db().pushNotificationTeacherDao().insert(new PushNotificationTeacher(4, "{}"));
            return null;
        });

        // Drawer position 6 logs out. The wait covers the asynchronous clearing before
        // LoginActivity starts.
        activity.onItemClick(6);
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logout removes the stored teacher details and empties the notification cache.
        assertNull(UserPreferences.getInstance(app).getUserDetails("pre_teacher_info"));
        assertTrue(onDisk(() -> db().notificationTeacherDao().getData().isEmpty()));
        // resetTeacher does not name the push table, so the unread event push stays.
        assertTrue(onDisk(() -> db().pushNotificationTeacherDao().getData().stream().anyMatch(p -> p.getType() == 4)));
    }

    @Test
    public void endedSessionResetsTheTeacherWithoutCallback() {
        ApiTestSupport.loginTeacher();
        onDisk(() -> {
            NotificationTeacher row = new NotificationTeacher();
            // A cached notification is seeded so that the reset can be seen to empty the table.
            row.setId("cached");
            db().notificationTeacherDao().insert(row);
            return null;
        });
        boolean[] called = {false};
        HashMap<String, String> params = new HashMap<>();
        // With the access token "ended", the call ends in a move to LoginActivity instead of a
        // result.
        params.put("access_token", "ended");

        ApiController.getInstance().getNotification(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                called[0] = true;
            }

            @Override
            public void onError(String error) {
                called[0] = true;
            }
        });
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Neither callback may run, and the teacher details and the cached notification must be
        // cleared, as on logout.
        assertFalse(called[0]);
        assertNull(UserPreferences.getInstance(app).getUserDetails("pre_teacher_info"));
        assertTrue(onDisk(() -> db().notificationTeacherDao().getData().isEmpty()));
    }
}
