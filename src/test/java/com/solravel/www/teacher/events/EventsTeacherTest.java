/*
 * Tests for the teacher events screen. EventsActivityTeacher hosts a parent fragment in
 * fragment_container, and shown() returns that parent's visible child, which is either the event
 * list or an EventsDetailFragment. The tests cover three things: the list is cached in Room and a
 * row opens its detail; a notification extra opens a single event fetched from the server; and an
 * event that failed to load starts nothing when its address is tapped.
 */
package com.solravel.www.teacher.events;

import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.teacher.events.eventDetail.EventsDetailFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * School 1 has events 801 "Science Fair" (address "School hall") and 802 "Parent-Teacher Meeting".
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTeacherTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
    }

    private static EventsActivityTeacher launch(Intent intent) {
        // setup() runs the whole create, start and resume sequence, and idling the main looper
        // runs the fragment transactions it posted.
        EventsActivityTeacher activity = Robolectric.buildActivity(EventsActivityTeacher.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(EventsActivityTeacher activity) {
        return child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void listIsCachedAndARowOpensItsDetail() {
        EventsActivityTeacher activity = launch(new Intent(app, EventsActivityTeacher.class));
        // The bottom user name stays hidden on the teacher side.
        assertFalse(activity.findViewById(R.id.tvBottomUserName).isShown());
        waitFor(() -> rows(shown(activity).getView()) == 2);
        // onDisk runs after the Room writes already queued on the disk thread, so both listed
        // events must be in the cache by then.
        assertEquals(2, onDisk(() -> db().eventsTeacherDao().getData()).size());

        // The server order is not assumed: the index of the "Science Fair" row is found by its
        // text, giving 0 or 1.
        int fair = shows(row(shown(activity).getView(), 0), "Science Fair") ? 0 : 1;
        row(shown(activity).getView(), fair).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof EventsDetailFragment);
        View detail = shown(activity).getView();
        assertTrue(shows(detail, "Science Fair") && shows(detail, "School hall"));

        // The left menu button goes back from the detail to the list, which must still show both
        // rows.
        ApiTestSupport.tap(activity.findViewById(R.id.llMenuLeft));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(shown(activity).getView()));
    }

    @Test
    public void pushOpensTheEventFromTheServer() {
        Intent intent = new Intent(app, EventsActivityTeacher.class)
                .putExtra("from_notification", true)
                .putExtra("custom_data", "{\"event_id\":\"802\",\"school_id\":\"1\"}");
        EventsActivityTeacher activity = launch(intent);
        waitFor(() -> shown(activity) instanceof EventsDetailFragment
                && shows(shown(activity).getView(), "Parent-Teacher Meeting"));
    }

    @Test
    public void anEventThatFailedToLoadOpensNoMap() throws Exception {
        Intent intent = new Intent(app, EventsActivityTeacher.class)
                .putExtra("from_notification", true)
                .putExtra("custom_data", "{\"event_id\":\"802\",\"school_id\":\"1\"}");
        EventsActivityTeacher activity;
        try (AutoCloseable offline = ApiTestSupport.offline()) {
            activity = launch(intent);
            waitFor(() -> shows(activity.getWindow().getDecorView(), "Internet connection is slow or unavailable."));
        }

        // The detail fragment is shown even though loading failed, and its address, once tapped,
        // must start no map activity.
        ApiTestSupport.tap(shown(activity).getView().findViewById(R.id.tvAddress));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
