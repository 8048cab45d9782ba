/*
 * Checks the profile screen end to end for a logged-in parent. The contact fields open read-only
 * and show the stored home phone. The right menu button first switches to edit mode, and later
 * taps validate and submit. A mobile number outside the 923-prefixed, 12-digit form gets an inline
 * error. A valid one is saved: the stored user details then carry the new mobile and the unchanged
 * home phone, an alert dialog shows and the fields lock again. The "pref_is_user_updated" flag is
 * set false first, so the final wait only passes once this save sets it.
 */
package com.solravel.www.student.profile;

import static com.solravel.www.testutil.ApiTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void editedContactsAreSentAndStored() {
        Application app = RuntimeEnvironment.getApplication();
        ApiTestSupport.loginParent();
        UserPreferences.getInstance(app).saveBoolean("pref_is_user_updated", false);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.etMobile);
        EditText homePhone = activity.findViewById(R.id.etHomePhone);
        assertEquals("042111222", homePhone.getText().toString());
        assertFalse(mobile.isEnabled());

        // The same control is tapped three times: here it only unlocks the fields, and the next
        // two taps run validation and, when it passes, submission.
        tap(activity.findViewById(R.id.llMenuRight)); // edit
        assertTrue(mobile.isEnabled());
        // A mobile number must start with 923 and have 12 digits
        mobile.setText("03001112223");
        tap(activity.findViewById(R.id.llMenuRight));
        // "03001112223" begins with 03 rather than 923, so validation stops with the enter_mobile
        // error on the field and nothing is sent.
        assertEquals(app.getString(R.string.enter_mobile), mobile.getError().toString());

        mobile.setText("923001112223");
        tap(activity.findViewById(R.id.llMenuRight));

        // The save completes asynchronously, so the test polls for the flag the successful save
        // sets before it reads the stored details.
        ApiTestSupport.waitFor(() -> UserPreferences.getInstance(app).getBoolean("pref_is_user_updated", false));
        UserDetails stored = UserPreferences.getInstance(app).getUserDetails("pre_user_info");
        assertEquals("923001112223", stored.getMobile());
        assertEquals("042111222", stored.getHomePhone());
        // The confirmation dialog can appear after the flag is written, so its presence is awaited
        // separately before checking that it shows and that editing is off.
        ApiTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(mobile.isEnabled());
    }
}
