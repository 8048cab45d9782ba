/*
 * Drives the add-child screen as a signed-in parent under Robolectric. setUp keeps the application
 * and the access token from logging in. addChild opens the screen without the teacher flag, fills
 * the username and password fields, taps add and waits until the main screen is started. One test
 * first removes row 202, so the add has to create it, and then expects it stored unselected while
 * the saved user stays 201 with the selected child's name shown. The other adds a child again and
 * expects a new token, no shown name and an unchanged row count.
 */
package com.solravel.www.student.addChild;

import static com.solravel.www.student.main.AccountSteps.db;
import static com.solravel.www.student.main.AccountSteps.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.R;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddChildActivityTest {

    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The token is kept so that currentChildOnlyRefreshesTheToken can check that the add
        // replaced it in the saved user details.
        token = ApiTestSupport.loginParent().getAccessToken();
    }

    /** Adds a child as the signed-in parent and waits for the home screen. */
    private void addChild(String uid, String secret) {
        Intent intent = new Intent(app, AddChildActivity.class).putExtra("add_child_from_teacher", false);
        AddChildActivity activity = Robolectric.buildActivity(AddChildActivity.class, intent).setup().get();
        // A parent picks no relation: that is asked only from the teacher side.
        assertFalse(activity.findViewById(R.id.llRelation).isShown());
        ((EditText) activity.findViewById(R.id.etUsername)).setText(uid);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(secret);
        ApiTestSupport.tap(activity.findViewById(R.id.btnAdd));

        // The add finishes after a network round trip, so the test polls for the next started
        // activity. peek leaves that intent queued, so the get below can still read it.
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newChildIsStoredUnselected() {
        // Row 202 is deleted on the disk thread before the add, so a row found afterwards must
        // have been written by this add.
        onDisk(() -> {
            db().childDao().deleteData("202");
            return null;
        });

        addChild("S-2002", "stud202");

        Child added = onDisk(() -> db().childDao().getData("202"));
        assertEquals("Sana", added.getFirstName());
        assertFalse(added.isChildSelected());
        UserDetails stored = UserPreferences.getInstance(app).getUserDetails("pre_user_info");
        assertTrue(stored.isShowSelectedChildName());
        assertEquals("201", stored.getId());
    }

    @Test
    public void currentChildOnlyRefreshesTheToken() {
        // The rows are counted before the add so the assertion below can show that none was added
        // or removed.
        int children = onDisk(() -> db().childDao().getData().size());

        addChild("S-2001", "stud201");

        UserDetails stored = UserPreferences.getInstance(app).getUserDetails("pre_user_info");
        assertNotEquals(token, stored.getAccessToken());
        assertFalse(stored.isShowSelectedChildName());
        assertEquals(children, (int) onDisk(() -> db().childDao().getData().size()));
    }
}
