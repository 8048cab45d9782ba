/*
 * Drives the exam results screen. ExamActivity lists a child's exams, and tapping one swaps in
 * ResultsDetailFragment with one row per subject; back returns to the list. setUp starts the API
 * server, logs in a parent, launches the activity and waits for the two exam rows, so every test
 * begins on the list. Helpers find the child fragment currently inside fragment_container, force a
 * list row to be laid out and bound, and read a text view's colour. That colour is how pass and
 * fail marking is checked.
 */
package com.solravel.www.student.results;

import static com.solravel.www.student.home.MainScreens.child;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.student.results.resultsDetail.ResultsDetailFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Child 201 has the single exam "Class Test" (17/20) and the multiple exam "Mid Term": Mathematics
 * 78 (pass), English 35 (fail) and Science without marks (absent), 113/300 in all.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the rotation test can recreate the same activity and read its replacement.
     */
    private ActivityController<ExamActivity> controller;
    private ExamActivity activity;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
        Intent intent = new Intent(app, ExamActivity.class).putExtras(new Bundle());
        controller = Robolectric.buildActivity(ExamActivity.class, intent).setup();
        activity = controller.get();
        waitFor(() -> rows(shown()) == 2);
    }

    private View shown() {
        // Returns null while the container holds no child fragment yet, so waitFor predicates can
        // call it before the first screen appears.
        Fragment fragment = child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        return fragment == null ? null : fragment.getView();
    }

    /** Row position laid out, with its bindings run. */
    private static View bound(View list, int position) {
        View row = row(list, position);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private int colour(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /** Opens the exam of list row position and waits for its rows. */
    private View open(int position, int results) {
        row(shown(), position).findViewById(R.id.cv).performClick();
        // Idling lets the fragment transaction commit. The wait needs both the detail fragment
        // type and the expected row count, because the old list's rows could otherwise be counted
        // before the swap.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                instanceof ResultsDetailFragment && rows(shown()) == results);
        return shown();
    }

    @Test
    public void examsShowThePercentageInItsColour() {
        assertTrue(shows(bound(shown(), 0), "Class Test"));
        // Class Test is 17/20 = 85%, coloured green_p; Mid Term is 113/300, about 37.7%, coloured
        // red_p.
        assertEquals(app.getColor(R.color.green_p), colour(bound(shown(), 0), R.id.tvPercentage));
        assertTrue(shows(bound(shown(), 1), "Mid Term"));
        assertEquals(app.getColor(R.color.red_p), colour(bound(shown(), 1), R.id.tvPercentage));
    }

    @Test
    public void singleAndMultipleExamResults() {
        // A single exam has just one result row, so open waits for exactly 1.
        View single = open(0, 1);
        assertTrue(shows(bound(single, 0), "Pass"));
        assertEquals(app.getColor(R.color.green_p), colour(bound(single, 0), R.id.tvStatus));

        // Back pops the detail fragment, and idling shows the list again before open reads its
        // second row.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View multiple = open(1, 3);
        // Science has no marks, so its status reads Absent and, like English's fail, is coloured
        // red_p.
        String[] status = {"Pass", "Fail", "Absent"};
        int[] colours = {R.color.green_p, R.color.red_p, R.color.red_p};
        for (int i = 0; i < 3; i++) {
            assertTrue(shows(bound(multiple, i), status[i]));
            assertEquals(app.getColor(colours[i]), colour(bound(multiple, i), R.id.tvStatus));
        }
    }

    @Test
    public void aRotationKeepsTheExamAndBackLeadsToTheList() {
        open(0, 1);
        // Recreation stands for a configuration change. The new activity must restore the detail
        // fragment with its one row instead of reopening the list.
        activity = controller.recreate().get();
        waitFor(() -> child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                instanceof ResultsDetailFragment && rows(shown()) == 1);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rows(shown()) == 2);
        // Back after recreation must pop to the list rather than finish the activity, which shows
        // the back stack survived.
        assertFalse(activity.isFinishing());
    }
}
