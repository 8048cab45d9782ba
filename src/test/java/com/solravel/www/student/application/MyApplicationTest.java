/*
 * Checks two behaviours of the application class: resetApp removing a child and moving the
 * selection, and onCreate acting on the homework-refresh flag. The child and syncTime helpers
 * build Room rows. Those rows are written through onDisk, so they land after any disk work already
 * queued. Each test then reads Room, LocalStore or AppPreference to check the result.
 */
package com.solravel.www.student.application;

import static com.solravel.www.student.main.AccountSteps.db;
import static com.solravel.www.student.main.AccountSteps.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.AppPreference;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Builds a child row whose last name and access token come from its id, so the rows differ
     * only by id and by the selection flag.
     */
    private static Child child(String id, boolean selected) {
        Child child = new Child();
        child.setId(id);
        child.setFirstName("Child");
        child.setLastName(id);
        child.setSchoolId("1");
        child.setAccessToken("token-" + id);
        child.setIsChildSelected(selected);
        return child;
    }

    @Test
    public void removingAChildSelectsTheFirstRemainingOne() {
        Application app = RuntimeEnvironment.getApplication();
        ApiTestSupport.loginParent();
        // Child 201 is inserted as selected and 204, the one to remove, as unselected. 202 is
        // inserted first, and the assertions below expect it to take the selection.
        onDisk(() -> {
            db().childDao().deleteAllData();
            db().childDao().insert(child("202", false));
            db().childDao().insert(child("201", true));
            db().childDao().insert(child("204", false));
            return null;
        });

        MyApplication.resetApp("204");

        // The test waits for the main screen to be started again before it reads the result from
        // Room and LocalStore.
        ApiTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(onDisk(() -> db().childDao().getData("204")));
        List<Child> children = onDisk(() -> db().childDao().getData());
        // Exactly one row may stay selected, so the flag on 201 must be cleared when 202 is
        // picked.
        assertEquals(1, children.stream().filter(Child::isChildSelected).count());
        assertTrue(onDisk(() -> db().childDao().getData("202")).isChildSelected());
        UserDetails user = LocalStore.getInstance().getUserDetails(app);
        assertEquals("202", user.getId());
        assertTrue(user.isShowSelectedChildName());
    }

    private static LastSyncTimeS syncTime(String type) {
        LastSyncTimeS time = new LastSyncTimeS();
        time.setChildId("201");
        time.setSyncType(type);
        time.setSyncTime("2026-01-01 00:00:00");
        return time;
    }

    @Test
    public void aStartWithTheHomeworkFlagSetFetchesAllHomeworkAgain() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        onDisk(() -> {
            // Both rows belong to child 201. onCreate should drop the Homework one, while the
            // Event one shows that other sync types are left alone.
            db().lastSyncTimeDao().insert(syncTime("Homework"));
            db().lastSyncTimeDao().insert(syncTime("Event"));
            return null;
        });
        AppPreference.getInstance(app).saveBoolean("need_to_refresh_homework", true);

        // onCreate is called again by hand, after the rows and the flag exist, so that it sees
        // them.
        app.onCreate();

        assertNull(onDisk(() -> db().lastSyncTimeDao().getData("201", "Homework")));
        assertNotNull(onDisk(() -> db().lastSyncTimeDao().getData("201", "Event")));
        // The read defaults to true, so a false result proves the flag was written back as false
        // and not just left absent.
        assertFalse(AppPreference.getInstance(app).getBoolean("need_to_refresh_homework", true));
    }
}
