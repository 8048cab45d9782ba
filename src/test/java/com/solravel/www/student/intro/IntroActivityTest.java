/*
 * Walks IntroActivity's tutorial pager from its first page to its last by clicking the button in
 * each page fragment, then checks three results: the tutorial flag is now false, LoginActivity is
 * the next started activity, and the intro is finishing. The flag is set to true before the
 * activity is built, so the later false value can only come from finishing the walk-through.
 */
package com.solravel.www.student.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.myapplication.preference.AppPreference;
import com.solravel.www.R;
import com.solravel.www.student.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextThroughAllPagesThenLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreference.getInstance(app).saveBoolean("pre_show_tutorial", true);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Four pages are expected here, and the loop below clicks exactly that many buttons, so a
        // change in page count must change both numbers.
        assertEquals(4, pager.getAdapter().getCount());

        for (int page = 0; page < 4; page++) {
            // Idling the main looper runs the work left pending by the previous click before the
            // pager's current item is compared with the loop index.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            ((Button) activity.fragments.get(page).getView().findViewById(R.id.click)).performClick();
        }

        // The default passed here is true, so this passes only if false was actually written, not
        // merely if the key is absent.
        assertFalse(AppPreference.getInstance(app).getBoolean("pre_show_tutorial", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
