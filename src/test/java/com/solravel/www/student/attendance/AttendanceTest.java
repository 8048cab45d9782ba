/*
 * Tests the attendance tab and its list adapter. setUp starts the server, logs in and clears child
 * 201's attendance rows and sync times, so each run fetches the data again. The first test seeds
 * an attendance notification, opens the main screen and waits for the tab's badge. It then
 * switches to the attendance tab and waits for two rows and for the notification to be gone. The
 * second test binds statuses 0 to 4 through one view holder. icon reads which drawable resource an
 * ImageView holds, so both tests can compare it with R.drawable ids.
 */
package com.solravel.www.student.attendance;

import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.launchMain;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.showsBadge;
import static com.solravel.www.student.home.MainScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.student.enums.BottomNavigationTypes;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Child 201 has attendance 501 (present) and 502 (late) on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
        onDisk(() -> {
            db().attendanceDao().deleteData("201");
            db().lastSyncTimeDao().deleteData("201");
            return null;
        });
    }

    /**
     * Returns 0 when there is no drawable, and otherwise the resource id Robolectric recorded when
     * the drawable was created.
     */
    private static int icon(View row) {
        ImageView status = row.findViewById(R.id.ivAttendanceStatus);
        return status.getDrawable() == null ? 0 : shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabShowsTheRowsAndClearsTheBadge() {
        onDisk(() -> {
            // A stored attendance notification for child 201 is what the badge on the attendance
            // tab is expected to reflect.
            db().pushNotificationDao().insert(new PushNotificationNew(FCMTypes.ATTENDANCE.getValue(), "201", "1", "{}"));
            return null;
        });
        MainActivity activity = launchMain(new Bundle());
        int position = BottomNavigationTypes.ATTENDANCE.getValue();
        waitFor(() -> showsBadge(activity, position));
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_attendance);
        // The wait needs all three conditions: the tab fragment swapped in, both rows loaded, and
        // the notification row deleted on disk, because these finish at different times.
        waitFor(() -> tab(activity) instanceof AttendanceFragment && rows(tab(activity).getView()) == 2
                && onDisk(() -> db().pushNotificationDao().getData("201")) == null);
        assertFalse(showsBadge(activity, position));

        // The test does not fix the row order, so the two icons are checked with contains and not
        // by position.
        List<Integer> icons = Arrays.asList(icon(row(tab(activity).getView(), 0)), icon(row(tab(activity).getView(), 1)));
        assertEquals(2, onDisk(() -> db().attendanceDao().getData("201")).size());
        assertEquals(true, icons.contains(R.drawable.ic_present_tick_icon));
        assertEquals(true, icons.contains(R.drawable.ic_late_tick_icon));
    }

    @Test
    public void eachStatusHasItsIcon() {
        AttendanceAdapter adapter = new AttendanceAdapter();
        List<Attendance> list = new ArrayList<>();
        for (int status = 0; status <= 4; status++) {
            Attendance attendance = new Attendance();
            attendance.setAttendanceStatus(status);
            list.add(attendance);
        }
        adapter.setList(list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The array is indexed by status: 0 maps to no drawable, and 1 to 4 map to the present,
        // absent, leave and late icons.
        int[] expected = {0, R.drawable.ic_present_tick_icon, R.drawable.ic_absent_tick_icon,
                R.drawable.ic_leave_tick_icon, R.drawable.ic_late_tick_icon};
        AttendanceAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Counting down makes status 0 the last bind, after four binds that each set a drawable.
        for (int status = 4; status >= 0; status--) {
            // One holder rebound, as a recycled row is: status 0 must clear the last icon.
            adapter.onBindViewHolder(holder, status);
            assertEquals(expected[status], icon(holder.itemView));
        }
        // icon returns 0 for a null drawable and also for a drawable with no recorded resource, so
        // this line checks that the view really holds null.
        assertNull(((ImageView) holder.itemView.findViewById(R.id.ivAttendanceStatus)).getDrawable());
    }
}
