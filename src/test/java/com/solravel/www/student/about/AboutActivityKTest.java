/*
 * Runs AboutActivityK against the test API as a logged-in parent, with the cached config under
 * "pre_config" cleared first. The first test shows that a first visit fetches and caches the
 * config and shows its phone number, that a second visit shows the cached copy at once, and that
 * the location row opens a map app at the school's coordinates. The second test starts with no
 * cache while offline and shows that the rows then start nothing.
 */
package com.solravel.www.student.about;

import static com.solravel.www.student.main.AccountSteps.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityKTest {

    /**
     * Phone number the test server's config carries, looked for as shown text.
     */
    private static final String PHONE = "+92 42 111 222 333";
    /**
     * Message the screen shows when the config request fails.
     */
    private static final String OFFLINE = "Internet connection is slow or unavailable.";

    @Test
    public void loadsCachesShowsTheCachedConfigFirstAndOpensTheMap() {
        Application app = RuntimeEnvironment.getApplication();
        ApiTestSupport.loginParent();
        // An empty cache forces the first visit to fetch the config.
        UserPreferences.getInstance(app).saveString("pre_config", null);

        AboutActivityK first = Robolectric.buildActivity(AboutActivityK.class).setup().get();
        // The cache is written from the response, so waiting for it proves the fetch completed
        // before the text is checked.
        ApiTestSupport.waitFor(() -> UserPreferences.getInstance(app).getString("pre_config", null) != null);
        ApiTestSupport.waitFor(() -> showsText(first.getWindow().getDecorView(), PHONE));
        assertTrue(UserPreferences.getInstance(app).getString("pre_config", null).contains("office@greenfield.test"));

        // A second visit shows the cached config before any answer arrives
        AboutActivityK second = Robolectric.buildActivity(AboutActivityK.class).setup().get();
        // No wait here: the text must already be on screen from the cache.
        assertTrue(showsText(second.getWindow().getDecorView(), PHONE));

        // The location opens Google Maps at the school
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        // Registers an activity that handles geo VIEW intents, so the click resolves to a map
        // package.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);
        second.findViewById(R.id.llLocation).performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The URI centers the map and places a query at the same point, zoom level 16.
        assertEquals("geo:31.5204,74.3587?q=31.5204,74.3587&z=16", map.getDataString());
    }

    @Test
    public void rowsDoNothingWhileNoConfigCouldBeHad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiTestSupport.loginParent();
        UserPreferences.getInstance(app).saveString("pre_config", null);
        AboutActivityK activity;
        // Offline only while the activity is built and the failure text appears; closing the
        // resource ends it.
        try (AutoCloseable offline = ApiTestSupport.offline()) {
            activity = Robolectric.buildActivity(AboutActivityK.class).setup().get();
            ApiTestSupport.waitFor(() -> showsText(activity.getWindow().getDecorView(), OFFLINE));
        }

        ApiTestSupport.tap(activity.findViewById(R.id.llEmail));
        // Null means the tap started no activity, since no config is held.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
