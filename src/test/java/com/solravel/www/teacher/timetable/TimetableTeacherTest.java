package com.solravel.www.teacher.timetable;

import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.launchHome;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.models.WeeklyDates;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimetableTeacherTest {

    @Test
    public void weeklyTabShowsTheTappedDayFromTheServerAndRoom() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
        MainActivityTeacher activity = launchHome(new Bundle());
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_timetable);
        shadowOf(Looper.getMainLooper()).idle();

        // The first child fragment of the tab is taken as the weekly page; get(0) throws if the
        // tab has no children yet.
        View weekly = tab(activity).getChildFragmentManager().getFragments().get(0).getView();
        // Today's first load ends before the tap, so its answer cannot replace Monday's.
        ApiTestSupport.waitFor(() -> !((SwipeRefreshLayout) weekly.findViewById(R.id.srLayout)).isRefreshing());
        // A wide 2000×200 layout makes the horizontal list create its day cells, so getChildAt(0)
        // has a cell to click.
        RecyclerView days = weekly.findViewById(R.id.rvWeekDays);
        days.measure(0, 0);
        days.layout(0, 0, 2000, 200);
        // Monday: Mathematics and English in the stand-in's teacher timetable.
        days.getChildAt(0).performClick();

        // Exactly two rows are required, so rows left over from today's list would fail the wait.
        ApiTestSupport.waitFor(() -> rows(weekly) == 2);
        // The long date of the first entry in WeeklyDates is the key used to read that day's
        // cached rows.
        String monday = new WeeklyDates().getListOfWeekDays().get(0).getLongDate();
        assertEquals(2, (int) onDisk(() -> db().timetableNewTDao().getData(monday).size()));
    }
}
