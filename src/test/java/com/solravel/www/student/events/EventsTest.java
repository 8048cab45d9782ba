/*
 * Exercises the events screen. launch builds EventsActivity and idles the main looper, and shown
 * reaches the fragment inside the activity's container fragment. The first test waits for two rows
 * and checks they were cached in Room under school 1. It opens the Science Fair detail and taps
 * its address, first with no map activity and then with a geo-capable one registered. It then
 * recreates the activity and checks that back still returns to the list. The second test opens a
 * detail from push extras, and the third sends three event models through a Parcel.
 */
package com.solravel.www.student.events;

import static com.solravel.www.student.home.MainScreens.child;
import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.student.events.eventDetail.EventsDetailFragment;
import com.solravel.www.student.events.eventsList.EventsFragment;
import com.solravel.www.student.models.Event;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * School 1 has events 801 "Science Fair" (address "School hall") and 802 "Parent-Teacher Meeting".
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
    }

    /**
     * setup runs create, start and resume. Idling the looper afterwards runs the work posted
     * during those steps, such as fragment transactions.
     */
    private static ActivityController<EventsActivity> launch(Intent intent) {
        ActivityController<EventsActivity> controller = Robolectric.buildActivity(EventsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Fragment shown(EventsActivity activity) {
        // The activity's fragment_container holds a parent fragment, and the list or the detail is
        // that fragment's child in subFragmentContainer.
        return child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void listIsCachedAndTheDetailOpensTheMap() throws Exception {
        ActivityController<EventsActivity> controller = launch(new Intent(app, EventsActivity.class));
        EventsActivity activity = controller.get();
        // The rows arrive from the network, so the count is polled and not read once.
        waitFor(() -> rows(shown(activity).getView()) == 2);
        assertEquals(2, onDisk(() -> db().eventsNewDao().getData("1")).size());

        View first = row(shown(activity).getView(), 0);
        // The row order is not fixed, so the test first finds the row that shows Science Fair and
        // then clicks it.
        int fair = shows(first, "Science Fair") ? 0 : 1;
        row(shown(activity).getView(), fair).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof EventsDetailFragment);
        View detail = shown(activity).getView();
        assertTrue(shows(detail, "Science Fair") && shows(detail, "School hall"));

        // No map app: the user is told so.
        detail.findViewById(R.id.tvAddress).performClick();
        // Idling lets the message about the missing app appear before the window is searched for
        // its text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.no_app_found_to_perform_this_action)));

        // The tap below should now reach this maps activity, because it is registered with a VIEW
        // filter in the default category for the geo scheme, and the detail is expected to start
        // it.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        packages.addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        packages.addIntentFilterForActivity(maps, geo);
        detail.findViewById(R.id.tvAddress).performClick();
        // The intent the detail started must carry a geo URI and be aimed at the maps package.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals("geo", map.getData().getScheme());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // A rotation keeps the detail, and back still leads to the list
        EventsActivity rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(rotated) instanceof EventsDetailFragment);
        rotated.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(rotated) instanceof EventsFragment);
        // The activity not finishing shows that back was handled by popping the detail and not by
        // closing the activity.
        assertFalse(rotated.isFinishing());
    }

    @Test
    public void pushOpensTheEventFromTheServer() {
        // custom_data is a JSON string that names event 802 and school 1. The detail must be
        // reached from that string alone, with no tap on the list.
        Intent intent = new Intent(app, EventsActivity.class)
                .putExtra("from_notification", true)
                .putExtra("custom_data", "{\"event_id\":\"802\",\"school_id\":\"1\"}");
        EventsActivity activity = launch(intent).get();
        waitFor(() -> shown(activity) instanceof EventsDetailFragment
                && shows(shown(activity).getView(), "Parent-Teacher Meeting"));
    }

    /**
     * Writes the value, rewinds to position 0 and reads it back with the value's own class loader.
     * The returned object is rebuilt from the parcel through the type's Parcelable creator.
     */
    private static <T extends Parcelable> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        T copy = parcel.readParcelable(value.getClass().getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void eventsKeepTheirFieldsThroughAParcel() {
        EventNew event = new EventNew();
        event.setId("801");
        event.setTitle("Science Fair");
        Event older = new Event();
        older.setId(801L);
        older.setTitle("Science Fair");
        EventTeacher teacherEvent = new EventTeacher();
        teacherEvent.setId("801");
        teacherEvent.setTitle("Science Fair");

        assertEquals("801", throughParcel(event).getId());
        assertEquals("Science Fair", throughParcel(event).getTitle());
        // The older Event type keeps a numeric id, so that id is compared as a long.
        assertEquals(801L, throughParcel(older).getId());
        assertEquals("Science Fair", throughParcel(older).getTitle());
        assertEquals("801", throughParcel(teacherEvent).getId());
        assertEquals("Science Fair", throughParcel(teacherEvent).getTitle());
    }
}
