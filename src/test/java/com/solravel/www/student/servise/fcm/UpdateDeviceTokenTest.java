/*
 * Checks that constructing UpdateDeviceToken is enough to send the device token for the stored
 * session and clear the matching need-to-update flag, once for a parent and once for a teacher.
 * The boolean argument picks the flag: false for need_to_update_fcm_token, true for
 * need_to_update_fcm_token_for_teacher. Each test sets its flag true before constructing, then
 * polls until it turns false, since the request finishes asynchronously.
 */
package com.solravel.www.student.servise.fcm;

import static com.solravel.www.testutil.ApiTestSupport.waitFor;

import android.content.Context;

import com.myapplication.preference.AppPreference;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The token is fetched from Firebase, sent for the stored session, and the flag cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDeviceTokenTest {

    private Context context;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void studentTokenIsSentAndFlagCleared() {
        ApiTestSupport.loginParent();
        AppPreference.getInstance(context).saveBoolean("need_to_update_fcm_token", true);

        new UpdateDeviceToken(context, "", false);

        // The default of true means an absent key also counts as not yet cleared, so only an
        // explicit false ends the wait.
        waitFor(() -> !AppPreference.getInstance(context).getBoolean("need_to_update_fcm_token", true));
    }

    @Test
    public void teacherTokenIsSentAndTeacherFlagCleared() {
        ApiTestSupport.loginTeacher();
        AppPreference.getInstance(context).saveBoolean("need_to_update_fcm_token_for_teacher", true);

        new UpdateDeviceToken(context, "", true);

        waitFor(() -> !AppPreference.getInstance(context).getBoolean("need_to_update_fcm_token_for_teacher", true));
    }
}
