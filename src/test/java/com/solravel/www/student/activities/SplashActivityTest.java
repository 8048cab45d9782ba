/*
 * Drives SplashActivity under Robolectric against the test API and checks where it goes next.
 * setUp clears the stored user and turns the tutorial flag off, so each test picks its own start
 * state. route builds the splash with a launch intent, advances the main looper past the splash
 * delay, checks that the splash is finishing and returns the next started activity. The tests
 * cover the intro on first start, login when signed out, back during the delay, a teacher login
 * and a notification for the current child.
 */
package com.solravel.www.student.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.myapplication.preference.AppPreference;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.intro.IntroActivity;
import com.solravel.www.student.login.LoginActivity;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Clearing the user preferences leaves no one logged in unless a test logs in.
        UserPreferences.getInstance(app).clear();
        // With the tutorial off, a start without a login goes to login instead of the intro.
        AppPreference.getInstance(app).saveBoolean("pre_show_tutorial", false);
    }

    /** Starts the splash with the given launch intent and lets its delay run out. */
    private Intent route(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // 700 ms is enough for the splash delay to pass before the next activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsIntro() {
        // Turning the tutorial on again makes the intro the first screen.
        AppPreference.getInstance(app).saveBoolean("pre_show_tutorial", true);

        assertEquals(IntroActivity.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void notLoggedInGoesToLoginAfterTheDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked before the looper moves, proving the start waits for the delay.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        // Tearing down the splash before its delay ends must cancel the pending start, so nothing
        // is started afterwards.
        splash.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void teacherGoesToTeacherHome() {
        ApiTestSupport.loginTeacher();
        // A teacher who signed in on this version has no student details stored
        LocalStore.getInstance().clearLocalStore();

        assertEquals(MainActivityTeacher.class.getName(), route(null).getComponent().getClassName());
        // No toast shows, so missing student details do not trigger a message on this route.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void notificationForCurrentChildOpensStudentHomeAtOnce() {
        ApiTestSupport.loginParent();
        // type "0" with custom_data naming student 201, the child of the logged-in parent.
        Intent launch = new Intent(app, SplashActivity.class)
                .putExtra("type", "0")
                .putExtra("custom_data", "{\"student_id\":\"201\"}");

        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Read without idling the looper, so the notification route must start the home screen
        // during setup.
        Intent next = shadowOf(app).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_notification", false));
        // The string extra "0" arrives as the int 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
