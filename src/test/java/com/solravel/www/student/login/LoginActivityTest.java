/*
 * Exercises LoginActivity against the test API server that ApiTestSupport starts. It covers field
 * validation, parent and teacher logins, an incomplete profile routed through AddProfileActivity,
 * a refused password, and the forgot-password and privacy-policy links. Each test starts from
 * cleared user preferences and a freshly set-up activity, and fills the form through enter. It
 * reads navigation from the application's queue of started activities. Room reads go through
 * AccountSteps.onDisk, so they run after the disk work the app has already queued.
 */
package com.solravel.www.student.login;

import static com.solravel.www.student.main.AccountSteps.db;
import static com.solravel.www.student.main.AccountSteps.onDisk;
import static com.solravel.www.student.main.AccountSteps.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.student.activities.PrivacyPolicyActivity;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.profile.AddProfileActivity;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // The server is started before the activity is built, so every request these tests trigger
        // has something to answer it.
        ApiTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Clearing preferences drops any login left behind by another test, so the login-state
        // checks start from false.
        UserPreferences.getInstance(app).clear();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Flushes main-thread work left pending by setup before the first interaction.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a relation by its spinner position and fills in the fields. */
    private void enter(int relation, String username, String password) {
        ((Spinner) activity.findViewById(R.id.spRelationTypes)).setSelection(relation);
        // Spinner selection callbacks are delivered through the main looper, so idling here lets
        // the activity see the new relation before the fields are filled and the login click
        // happens.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    private String nextActivity() {
        // Login answers arrive asynchronously, so the queue is polled with peek, which leaves the
        // intent in place for the following get to consume.
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void validationErrors() {
        // An empty username is reported as an error on the username field itself.
        enter(0, "", "");
        assertEquals(app.getString(R.string.error_enter_username),
                ((EditText) activity.findViewById(R.id.etUsername)).getError().toString());

        // Position 0 counts as no relation chosen: even with a filled username and password, the
        // click ends with the select-relation snackbar, which needs the idle below to appear.
        enter(0, "P-1001", "parent123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.please_select_relation), snackbarText(activity));

        // Teacher: the forgot-password link shows and the password is required
        enter(5, "teacher@greenfield.test", "");
        // Choosing position 5 makes the forgot-password link visible, and an empty password is
        // rejected on its field.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvForgotPassword).getVisibility());
        assertEquals(app.getString(R.string.error_enter_password),
                ((EditText) activity.findViewById(R.id.etPassword)).getError().toString());
        // None of the three attempts may have started another activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void parentLoginStoresUserAndChildAndOpensHome() {
        enter(2, "P-1001", "parent123"); // Father

        assertEquals(MainActivity.class.getName(), nextActivity());
        assertTrue(activity.isFinishing());
        UserPreferences prefs = UserPreferences.getInstance(app);
        // Login state and relation type are kept under separate preference keys, next to the
        // stored user details.
        assertTrue(prefs.getBoolean("pre_user_is_login", false));
        assertEquals("Father", prefs.getString("pre_user_is_type", ""));
        UserDetails stored = prefs.getUserDetails("pre_user_info");
        assertEquals("201", stored.getId());
        assertEquals("Father", stored.getLoginType());
        // The selected-child flag is written asynchronously, so it is awaited before child 201 is
        // read from Room.
        ApiTestSupport.waitFor(() -> prefs.getBoolean("pre_is_child_selected", false));
        Child child = onDisk(() -> db().childDao().getData("201"));
        assertTrue(child.isChildSelected());
    }

    @Test
    public void incompleteProfileIsCompletedBeforeHome() {
        enter(3, "P-1002", "parent456"); // Mother

        // For this account, login leads to the profile form instead of the home screen.
        assertEquals(AddProfileActivity.class.getName(), nextActivity());
        // Built without the intent that login started, so the profile screen runs with a default
        // intent and no extras from login.
        AddProfileActivity profile = Robolectric.buildActivity(AddProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.etMobile)).setText("923004445556");
        ((EditText) profile.findViewById(R.id.etHomePhone)).setText("042333444");
        // The save action sits in the right-hand menu area; saving must reach the home screen and
        // rewrite the stored user details with both numbers.
        ApiTestSupport.tap(profile.findViewById(R.id.llMenuRight));

        assertEquals(MainActivity.class.getName(), nextActivity());
        UserDetails stored = UserPreferences.getInstance(app).getUserDetails("pre_user_info");
        assertEquals("923004445556", stored.getMobile());
        assertEquals("042333444", stored.getHomePhone());
    }

    @Test
    public void teacherLoginOpensTeacherHome() {
        enter(5, "teacher@greenfield.test", "teacher123");

        assertEquals(MainActivityTeacher.class.getName(), nextActivity());
        UserPreferences prefs = UserPreferences.getInstance(app);
        assertEquals("Teacher", prefs.getString("pre_user_is_type", ""));
        // Teacher details are stored under their own key, apart from the key used for parent user
        // details.
        assertEquals("teacher@greenfield.test", prefs.getUserDetails("pre_teacher_info").getEmail());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        enter(1, "S-2003", "wrong");

        // The server's refusal message appears as a toast, and the login flag stays false.
        ApiTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserPreferences.getInstance(app).getBoolean("pre_user_is_login", false));
    }

    @Test
    public void forgotPasswordShowsServerMessage() {
        activity.findViewById(R.id.tvForgotPassword).performClick();
        // The link only starts an intent; the forgot-password screen is then built from that exact
        // intent, so it gets the same extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();

        ((EditText) forgot.findViewById(R.id.etEmail)).setText("teacher@greenfield.test");
        forgot.findViewById(R.id.btnSubmit).performClick();

        // The reset answer comes back asynchronously, so the test waits for the snackbar before
        // comparing its text.
        ApiTestSupport.waitFor(() -> snackbarText(forgot) != null);
        assertEquals("Password reset instructions were sent to teacher@greenfield.test", snackbarText(forgot));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        activity.findViewById(R.id.tvPrivacyPolicy).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Built from the intent the link started; the URL the WebView loaded is then read through
        // its shadow.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();

        WebView page = policy.findViewById(R.id.wv);
        assertEquals("https://app.example/privacy-policy", shadowOf(page).getLastLoadedUrl());
    }
}
