package com.solravel.www.student.about;

import static com.solravel.www.student.main.AccountSteps.showsText;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.myapplication.preference.UserPreferences;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityKTest {

    private static final String PHONE = "+92 42 111 222 333";

    @Test
    public void loadsCachesAndShowsTheCachedConfigFirst() {
        Application app = RuntimeEnvironment.getApplication();
        ApiTestSupport.loginParent();
        UserPreferences.getInstance(app).saveString("pre_config", null);

        AboutActivityK first = Robolectric.buildActivity(AboutActivityK.class).setup().get();
        ApiTestSupport.waitFor(() -> UserPreferences.getInstance(app).getString("pre_config", null) != null);
        ApiTestSupport.waitFor(() -> showsText(first.getWindow().getDecorView(), PHONE));
        assertTrue(UserPreferences.getInstance(app).getString("pre_config", null).contains("office@greenfield.test"));

        // A second visit shows the cached config before any answer arrives
        AboutActivityK second = Robolectric.buildActivity(AboutActivityK.class).setup().get();
        assertTrue(showsText(second.getWindow().getDecorView(), PHONE));
    }
}
