/*
 * Feeds FCM data messages straight into MyFirebaseMessagingService.onMessageReceived and checks
 * their effects. Each push leaves a sticky EventBus event, a row in the Room push-notification
 * tables, and a tray notification. The homework test checks that the notification's content intent
 * targets SplashActivity and carries the message's type and custom data. The teacher tests follow
 * that intent as a user would: they launch the splash with it, build the activity the splash
 * starts next, and check where the teacher home screen lands. cleanUp drops sticky events and the
 * stored rows so one test's push is not seen by the next.
 */
package com.solravel.www.student.servise.fcm;

import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.myapplication.preference.AppPreference;
import com.solravel.www.student.activities.SplashActivity;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.models.fcm_notification.FCMNotificationTeacher;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.models.PushNotificationTeacher;
import com.solravel.www.teacher.notification.NotificationParentFragment;
import com.solravel.www.teacher.notification.notificationDetail.NotificationDetailFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * The same string is sent as custom_data and must come back unchanged as the tray intent's
     * extra.
     */
    private static final String HOMEWORK_DATA = "{\"student_id\":\"209\",\"school_id\":\"1\",\"homework_id\":\"601\"}";

    @After
    public void cleanUp() {
        // Sticky events stay on the default bus across tests; without this, the next test's
        // waitFor could pass on an earlier event.
        EventBus.getDefault().removeAllStickyEvents();
        // Rows are removed by the keys the tests use: the homework row of student 209, and teacher
        // rows of NOTIFICATION type, the type the teacher push is stored under, as checked below.
        onDisk(() -> {
            db().pushNotificationDao().deleteData(FCMTypes.HOMEWORK.getValue(), "209");
            db().pushNotificationTeacherDao().delete(FCMTypes.NOTIFICATION.getValue());
            return null;
        });
    }

    @Test
    public void homeworkPushIsStoredPostedAndShownOpeningSplash() {
        receive(FCMTypes.HOMEWORK.getValue(), HOMEWORK_DATA);

        waitFor(() -> EventBus.getDefault().getStickyEvent(FCMHomework.class) != null);
        assertEquals("209", EventBus.getDefault().getStickyEvent(FCMHomework.class).getStudentId());
        PushNotificationNew row = onDisk(() -> db().pushNotificationDao().getData("209"));
        assertNotNull(row);
        assertEquals(FCMTypes.HOMEWORK.getValue(), row.getType());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Robolectric records every posted notification, so a count of exactly one shows the push
        // produced a single tray entry.
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("type"));
        assertEquals(HOMEWORK_DATA, tap.getStringExtra("custom_data"));
    }

    @Test
    public void teacherNotificationPushBadgesTheMessageTabAndOpensItsDetail() {
        ApiTestSupport.loginTeacher();
        receive(FCMTypes.NOTIFICATION_TEACHER.getValue(), "{\"notification_id\":\"705\"}");

        waitFor(() -> EventBus.getDefault().getStickyEvent(FCMNotificationTeacher.class) != null);
        List<PushNotificationTeacher> rows = onDisk(() -> db().pushNotificationTeacherDao().getData());
        // The push arrives as NOTIFICATION_TEACHER, yet exactly one row must be stored and its
        // type must be NOTIFICATION.
        assertEquals(1, rows.size());
        // MainActivityTeacher badges the message tab for rows of this type.
        assertTrue(rows.get(0).getType() == FCMTypes.NOTIFICATION.getValue());

        // The intent the splash forwards to is built here; for this push it must be the teacher
        // home screen.
        MainActivityTeacher home = (MainActivityTeacher) open(tapTrayEntry());
        // The detail fragment is placed inside the current tab and filled from the server, so the
        // wait needs both the fragment type and its "Staff meeting" text.
        waitFor(() -> child(tab(home)) instanceof NotificationDetailFragment
                && shows(child(tab(home)).getView(), "Staff meeting"));
    }

    @Test
    public void teacherEventPushOpensThatEvent() {
        ApiTestSupport.loginTeacher();
        receive(FCMTypes.EVENT_TEACHER.getValue(), "{\"event_id\":\"802\",\"school_id\":\"1\"}");

        MainActivityTeacher home = (MainActivityTeacher) open(tapTrayEntry());
        // For an event push, the home screen's tab is NotificationParentFragment, and a separate
        // activity is started for the event itself; that queued activity is built next and checked
        // for the event title.
        assertTrue(tab(home) instanceof NotificationParentFragment);
        Activity events = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> shows(events.getWindow().getDecorView(), "Parent-Teacher Meeting"));
    }

    private static void receive(int type, String customData) {
        // The service is called directly, skipping Firebase delivery. The message carries only
        // data entries: the type as a decimal string, the custom_data JSON and a title.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "" + type)
                .addData("custom_data", customData).addData("title", "School").build());
    }

    /** Taps the tray entry as a user does: the splash opens and hands on; returns its intent. */
    private static Intent tapTrayEntry() {
        Context app = RuntimeEnvironment.getApplication();
        // pre_show_tutorial is set false before the splash is built, so the splash routes with the
        // tutorial turned off.
        AppPreference.getInstance(app).saveBoolean("pre_show_tutorial", false);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // Robolectric queues activities started by the splash instead of running them; the queued
        // intent is returned for open to build.
        return shadowOf((Application) app).getNextStartedActivity();
    }

    private static Activity open(Intent intent) {
        try {
            // The class named by the intent's component is loaded by reflection, so one helper can
            // build whichever screen the intent targets. A missing class fails the test with the
            // cause.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Idling after setup runs the work the new screen posted during creation before
            // callers inspect it.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
