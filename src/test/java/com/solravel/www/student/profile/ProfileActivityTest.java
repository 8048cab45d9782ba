package com.solravel.www.student.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
        ApiTestSupport.loginStudent();
        UserPreferences.getInstance(app).saveBoolean("pref_is_user_updated", false);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.etMobile);

        activity.findViewById(R.id.llMenuRight).performClick(); // edit
        assertTrue(mobile.isEnabled());
        // A mobile number must start with 923 and have 12 digits
        mobile.setText("03001112223");
        activity.findViewById(R.id.llMenuRight).performClick();
        assertEquals(app.getString(R.string.enter_mobile), mobile.getError().toString());

        mobile.setText("923001112223");
        activity.findViewById(R.id.llMenuRight).performClick();

        ApiTestSupport.waitFor(() -> UserPreferences.getInstance(app).getBoolean("pref_is_user_updated", false));
        assertEquals("923001112223", UserPreferences.getInstance(app).getUserDetails("pre_user_info").getMobile());
        ApiTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(mobile.isEnabled());
    }
}
