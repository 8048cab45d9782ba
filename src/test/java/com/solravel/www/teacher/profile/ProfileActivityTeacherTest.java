package com.solravel.www.teacher.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTeacherTest {

    @Test
    public void editedDetailsAreSentAndStored() {
        ApiTestSupport.startServer();
        UserDetails teacher = ApiTestSupport.loginTeacher();
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its fields are already
        // filled from the stored teacher.
        ProfileActivityTeacher activity = Robolectric.buildActivity(ProfileActivityTeacher.class).setup().get();
        EditText firstName = activity.findViewById(R.id.etFirstName);
        assertEquals(teacher.getFirstName(), firstName.getText().toString());

        ((EditText) activity.findViewById(R.id.etPhone)).setText("923007654321");
        // tap fails the test if the view is not shown, unlike a bare performClick.
        ApiTestSupport.tap(activity.findViewById(R.id.llMenuRight));
        // The stored values are read only after the dialog appears, which the test takes as the
        // end of the save.
        ApiTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        UserDetails stored = LocalStore.getInstance().getTeacher(app);
        assertEquals("923007654321", stored.getMobile());
        // The saved teacher must keep the access token from sign-in.
        assertEquals(teacher.getAccessToken(), stored.getAccessToken());
        assertEquals("923007654321", UserPreferences.getInstance(app).getUserDetails("pre_teacher_info").getMobile());
        // The drawer header reloads on its next toggle.
        assertTrue(UserPreferences.getInstance(app).getBoolean("pref_is_user_updated", false));
    }
}
