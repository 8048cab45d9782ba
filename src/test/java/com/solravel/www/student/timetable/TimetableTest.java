/*
 * Opens the timetable tab of the student home screen and checks both of its pages. The weekly
 * page, DailyTimeTableFragment, has a seven-day strip and a list of periods for the picked day.
 * The monthly page, MonthlyTimeTableFragment, has a calendar. openPage launches MainActivity,
 * selects the tab, moves the ViewPager to its second page for the monthly case, and waits until
 * the wanted child fragment has a view whose swipe refresh has stopped. Both tests then pick a
 * Monday and expect its two periods.
 */
package com.solravel.www.student.timetable;

import static com.solravel.www.student.home.MainScreens.launchMain;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.student.home.MainScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemWeekDaysBinding;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.timetable.fragments.DailyTimeTableFragment;
import com.solravel.www.student.timetable.fragments.MonthlyTimeTableFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * Child 201 (section 11) has Mathematics and English on Mondays on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
    }

    /** The timetable tab's page of the given class, once its first load is done. */
    private static <T extends Fragment> T openPage(Class<T> page) {
        MainActivity activity = launchMain(new Bundle());
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_timetable);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment timetable = tab(activity);
        // The weekly page is the pager's default, so only the monthly page needs the pager moved
        // to index 1.
        if (page == MonthlyTimeTableFragment.class)
            ((ViewPager) timetable.getView().findViewById(R.id.vPager)).setCurrentItem(1);
        // Lambdas can only capture effectively final locals, so the predicate stores the found
        // fragment in this one-element array.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : timetable.getChildFragmentManager().getFragments())
                if (page.isInstance(f)) found[0] = f;
            // Waiting for the refresh spinner to stop means the first load has finished, so rows
            // read afterwards are not those of an empty list.
            return found[0] != null && found[0] instanceof Fragment && ((Fragment) found[0]).getView() != null
                    && !((SwipeRefreshLayout) ((Fragment) found[0]).getView().findViewById(R.id.srLayout)).isRefreshing();
        });
        return page.cast(found[0]);
    }

    @Test
    public void weeklyTabShowsTheTappedDaysPeriods() {
        View view = openPage(DailyTimeTableFragment.class).getView();
        RecyclerView days = view.findViewById(R.id.rvWeekDays);
        assertEquals(7, days.getAdapter().getItemCount());
        // The strip is measured and laid out by hand at 3000 pixels wide so that all seven day
        // views exist for findViewByPosition.
        days.measure(0, 0);
        days.layout(0, 0, 3000, 200);
        // Converts Calendar's Sunday=1 to Saturday=7 numbering to a Monday-first index: Monday (2)
        // gives (2+5)%7 = 0, and Sunday (1) gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertTrue(((ItemWeekDaysBinding) DataBindingUtil.bind(days.getLayoutManager().findViewByPosition(today))).getItem().isSelected());
        // Position 0 is Monday, the day with periods.
        days.getLayoutManager().findViewByPosition(0).performClick();

        waitFor(() -> rows(view) == 2);
        assertTrue(shows(row(view, 0), "Mathematics"));
        // Its start, 08:00, reads as the hour beside "00" over "AM".
        assertTrue(shows(row(view, 0), "08") && shows(row(view, 0), "00\nAM"));
        assertTrue(shows(row(view, 1), "English"));
        // A second layout pass rebinds the day views so the selection made by the click can be
        // read.
        days.measure(0, 0);
        days.layout(0, 0, 3000, 200);
        for (int i = 0; i < 7; i++) {
            ItemWeekDaysBinding day = DataBindingUtil.bind(days.getLayoutManager().findViewByPosition(i));
            // After the tap, only Monday is selected, whatever day today is.
            assertEquals(i == 0, day.getItem().isSelected());
        }
    }

    @Test
    public void monthlyTabShowsThePickedDatesPeriods() throws Exception {
        View view = openPage(MonthlyTimeTableFragment.class).getView();
        // The month's first Monday: a day below 10, which the weekly tab writes with a leading 0.
        Calendar monday = Calendar.getInstance();
        // Starting from the 1st and stepping forward a day at a time finds the first Monday, for
        // example the 5th when the 1st is a Thursday.
        monday.set(Calendar.DAY_OF_MONTH, 1);
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
            monday.add(Calendar.DAY_OF_MONTH, 1);
        // The calendar's private click handler is reached by reflection and called with the
        // Monday, in place of a tap on the date.
        Method pick = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        pick.setAccessible(true);
        pick.invoke(view.findViewById(R.id.cv), CalendarDay.from(monday), true);

        waitFor(() -> rows(view) == 2);
        // Fetching row 0 and then idling the looper lets its binding run before its text is
        // checked.
        row(view, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(row(view, 0), "Mathematics"));
    }
}
