/*
 * Tests for the teacher attendance tab and its presenter. Two tests drive the real home screen:
 * they pick a section from the spinner, mark students with radio buttons, set a date and time with
 * the platform pickers, and submit. After submitting, the form must be reset. The other test
 * drives AttendancePresenter directly against RecordingView, which records the sections, student
 * counts and errors that the presenter reports. That test checks the order of the submit checks:
 * section, date, then students. Each test first starts the test server and logs in a teacher in
 * setUp.
 */
package com.solravel.www.teacher.attendance;

import static com.solravel.www.student.main.AccountSteps.showsText;
import static com.solravel.www.teacher.TeacherScreens.launchHome;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.databinding.TItemAttendanceDetailBinding;
import com.solravel.www.teacher.attendance.data.AttendanceRemoteDataSource;
import com.solravel.www.teacher.attendance.data.AttendanceRepository;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.models.Student;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTeacherTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
    }

    /**
     * Binds the row view at that index and returns its Student, so an assertion reads the status
     * the radio button wrote into the model.
     */
    private static Student student(RecyclerView rv, int row) {
        TItemAttendanceDetailBinding binding = DataBindingUtil.bind(rv.getChildAt(row));
        return binding.getItem();
    }

    /** Opens the attendance tab and picks "Grade 5 - A", which loads its students. */
    private static View pickFirstSection(MainActivityTeacher activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_attendance);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = tab(activity).getView();
        Spinner sections = screen.findViewById(R.id.spGradeSection);
        // Waits until the spinner adapter holds three entries, which means the section list has
        // arrived from the server.
        ApiTestSupport.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 3);
        // Calls the listener directly with position 1, the first entry after position 0, because a
        // programmatic selection in the test might not fire the listener.
        sections.getOnItemSelectedListener().onItemSelected(sections, null, 1, 1);
        // Two rows are needed because the tests tap the first two rows.
        ApiTestSupport.waitFor(() -> rows(screen) >= 2);
        return screen;
    }

    @Test
    public void sectionStudentsAreMarkedSubmittedAndTheFormResets() {
        MainActivityTeacher activity = launchHome(new Bundle());
        View screen = pickFirstSection(activity);
        Spinner sections = screen.findViewById(R.id.spGradeSection);
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The RecyclerView creates its row views only during layout, so without this measure and
        // layout getChildAt would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.rbAbsent).performClick();
        rv.getChildAt(1).findViewById(R.id.rbLate).performClick();
        // The expected codes come from these taps: absent gives 2 and late gives 4. The leave tap
        // below changes row 1 to 3, so a later tap replaces an earlier one.
        assertEquals(2, (int) student(rv, 0).getAttendanceStatus());
        assertEquals(4, (int) student(rv, 1).getAttendanceStatus());
        rv.getChildAt(1).findViewById(R.id.rbLeave).performClick();
        assertEquals(3, (int) student(rv, 1).getAttendanceStatus());

        // A picked day and month below 10 ("5/3/2026 09:30") are sent unpadded.
        ApiTestSupport.tap(screen.findViewById(R.id.tvDueDate));
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 2 is March. Day 5 and month 3 then show as
        // "5/3/2026", while 9:30 is padded to "09:30".
        date.updateDate(2026, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/3/2026 09:30", ((TextView) screen.findViewById(R.id.tvDueDate)).getText().toString());

        ApiTestSupport.tap(activity.findViewById(R.id.llMenuRight));
        // Submitting shows a confirmation AlertDialog once the request finishes; pressing its
        // positive button runs the reset checked below.
        ApiTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the reset the date is empty, no rows are left, and the spinner is back at position
        // 0.
        assertEquals("", ((TextView) screen.findViewById(R.id.tvDueDate)).getText().toString());
        assertEquals(0, rows(screen));
        assertEquals(0, sections.getSelectedItemPosition());
    }

    @Test
    public void aSectionWhoseStudentsFailToLoadKeepsNoneOfTheLastOne() throws Exception {
        MainActivityTeacher activity = launchHome(new Bundle());
        View screen = pickFirstSection(activity);
        Spinner sections = screen.findViewById(R.id.spGradeSection);

        try (AutoCloseable offline = ApiTestSupport.offline()) {
            // Picking another section while offline must clear the students of the previous
            // section, not keep them on screen.
            sections.getOnItemSelectedListener().onItemSelected(sections, null, 2, 2);
            ApiTestSupport.waitFor(() -> showsText(activity.getWindow().getDecorView(),
                    "Internet connection is slow or unavailable."));
        }
        assertEquals(0, rows(screen));
    }

    @Test
    public void submitChecksRunInThePresentersOrder() {
        RecordingView view = new RecordingView();
        AttendancePresenter presenter = new AttendancePresenter(AttendanceRepository.getInstance(AttendanceRemoteDataSource.getInstance()), view);
        presenter.start();
        // The first setGradeSection call shows that start() has loaded the sections.
        ApiTestSupport.waitFor(() -> view.sectionLoads == 1);

        presenter.onSubmitAttendanceClick();
        // Nothing is chosen yet, so the first check asks for a section or a group.
        assertEquals("Select " + app.getString(R.string.grade_and_section_or_group), view.lastError);

        // A reload of the sections drops the chosen id but keeps the type.
        presenter.onGroupSelect(1);
        ApiTestSupport.waitFor(() -> view.students > 0);
        presenter.start();
        ApiTestSupport.waitFor(() -> view.sectionLoads == 2);
        presenter.onSubmitAttendanceClick();
        assertEquals("Select " + app.getString(R.string.grade_and_section), view.lastError);

        presenter.onGroupSelect(1);
        ApiTestSupport.waitFor(() -> view.students > 0);
        // resetData("") clears the date, so the date check is the one that fails here.
        presenter.resetData("");
        presenter.onSubmitAttendanceClick();
        assertEquals(app.getString(R.string.please_select_date), view.lastError);

        presenter.setSelectedDate("1/1/2030 10:00");
        presenter.onSubmitAttendanceClick();
        // With a date set, the check that fails is the student list. The resetData call above left
        // no students.
        assertEquals(app.getString(R.string.no_student_found), view.lastError);
    }

    /** Records what the presenter shows. */
    private class RecordingView implements AttendanceContract.View {
        /**
         * The fields are volatile because waitFor reads them on the test thread while the
         * presenter may call back from another thread.
         */
        volatile int sectionLoads;
        volatile int students;
        volatile String lastError;

        @Override public void setDateTime(String selectedDate) { }
        @Override public void showDateSelectionView() { }
        @Override public void setGradeSection(ArrayList<String> list) { sectionLoads++; }
        @Override public void setSubjects(ArrayList<String> list) { }
        @Override public void setGroup(ArrayList<String> list) { }
        @Override public void setGradeAndSectionDefault() { }
        @Override public void setGroupDefault() { }
        @Override public void setLoadingIndicator(boolean b) { }
        @Override public void setProgressDialog(boolean b) { }
        @Override public void showData(ArrayList<Student> data) { students = data.size(); }
        @Override public void onAttendanceSubmit() { }
        @Override public void setPresenter(AttendanceContract.Presenter presenter) { }
        @Override public void showError(String message) { lastError = message; }
        @Override public boolean isActive() { return true; }
        /**
         * Returns the test application so the presenter can resolve the string resources that the
         * assertions compare.
         */
        @Override public Context getContext() { return app; }
    }
}
