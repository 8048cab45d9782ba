/*
 * Checks the update prompt of CheckAppVersionUpdates on a LoginActivity under Robolectric. setUp
 * confirms that the built-in remote config defaults bring up no dialog. Each test replaces the
 * default under "android_solravel" with a JSON version entry, runs the check again and reads the
 * dialog it leaves. A recommended update must keep a cancel button and leave needToUpdateApp
 * false; a forced one must remove that button, block dismissal and set the flag.
 */
package com.myapplication.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solravel.www.student.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CheckAppVersionUpdatesTest {

    private LoginActivity activity;
    private CheckAppVersionUpdates check;

    @Before
    public void setUp() {
        // setup() runs the activity through resume, so it is ready to host a dialog.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The built-in defaults name this build's version, so no dialog shows
        check = new CheckAppVersionUpdates(activity);
        // Runs the posted main-thread work, so any dialog the check raised exists before the
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Publishes a newer version and checks again, as a resume does. */
    private AlertDialog publish(boolean force) {
        // Defaults stand in for fetched values; version_code 49 sits above this build's, and force
        // sets force_upgrade.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("android_solravel",
                "{\"version_code\":49,\"recommend_upgrade\":true,\"force_upgrade\":" + force + "}"));
        check.fetchVersionCode();
        shadowOf(Looper.getMainLooper()).idle();
        // Null here would make the casts and asserts in the tests fail.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void recommendedUpdateCanBeCancelled() {
        AlertDialog dialog = publish(false);

        assertTrue(dialog.isShowing());
        // A visible negative button is the user's way out of a recommended update.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(check.needToUpdateApp);
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        AlertDialog dialog = publish(true);

        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Hiding the negative button and blocking cancel together leave the update as the only
        // choice.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(check.needToUpdateApp);
    }
}
