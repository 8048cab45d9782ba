/*
 * Tests for the teacher's school info screen. The first test lets the screen fetch the school
 * config, reads the copy that was cached as JSON under "pre_config", and checks that tapping the
 * phone row dials that number. The second test opens the screen while the network is cut, so no
 * config exists, and checks that tapping a contact row starts nothing.
 */
package com.solravel.www.teacher.about;

import static com.solravel.www.student.main.AccountSteps.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.Gson;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.student.models.Config;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTeacherTest {

    @Test
    public void schoolInfoIsFetchedCachedAndDials() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
        Context app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // Building the activity starts the config fetch; the cached preference is polled below
        // because the result arrives asynchronously.
        AboutActivityTeacher activity = Robolectric.buildActivity(AboutActivityTeacher.class).setup().get();

        ApiTestSupport.waitFor(() -> prefs.getString("pre_config", null) != null);
        // The cached JSON is parsed with Gson into Config, so the expected number comes from the
        // same data the screen uses.
        Config config = new Gson().fromJson(prefs.getString("pre_config", null), Config.class);
        assertNotNull(config.getPhone());

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + config.getPhone()));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // The shadow package manager is given an activity for the dial intent, so the intent can
        // resolve when the row is tapped.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        activity.findViewById(R.id.llPhone).performClick();
        // Only the tel: data is compared, because the started intent is a different object from
        // the one built here.
        assertEquals(dial.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rowsDoNothingWhileNoConfigCouldBeHad() throws Exception {
        ApiTestSupport.loginTeacher();
        AboutActivityTeacher activity;
        // The try-with-resources closes the offline handle at the end of the block, so the network
        // is restored before the tap below.
        try (AutoCloseable offline = ApiTestSupport.offline()) {
            activity = Robolectric.buildActivity(AboutActivityTeacher.class).setup().get();
            ApiTestSupport.waitFor(() -> showsText(activity.getWindow().getDecorView(),
                    "Internet connection is slow or unavailable."));
        }

        ApiTestSupport.tap(activity.findViewById(R.id.llEmail));
        // With no config loaded, the email row must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
