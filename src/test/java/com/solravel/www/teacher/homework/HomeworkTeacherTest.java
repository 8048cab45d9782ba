/*
 * Tests for the teacher homework tab: sync of the list, notes added on the detail, and the add
 * form. setUp deletes the "Homework" sync time so that each test starts with a full sync. It then
 * launches the home screen, switches to the homework tab and waits for the three seeded homeworks.
 * screen() returns the child shown inside the tab, so each test moves between the list, the detail
 * and the add form through fragments. The tests check the Room cache with onDisk, which runs
 * behind the app's own queued disk work.
 */
package com.solravel.www.teacher.homework;

import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.student.main.AccountSteps.snackbarText;
import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.homework.addHomework.AddHomeworkFragment;
import com.solravel.www.teacher.homework.homeworkDetail.HomeworkDetailFragment;
import com.solravel.www.teacher.homework.homeworkListNew.HomeworkFragment;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkLocalDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRemoteDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRepository;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Teacher 101 has homeworks 601 "Fractions", 602 "Essay" and 603 "Decimals"; sections 11 and 12.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTeacherTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivityTeacher> controller;
    private MainActivityTeacher activity;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
        // A full sync, whatever an earlier test left in Room.
        onDisk(() -> {
            // With no sync time stored, the next load asks for the full list rather than only the
            // changes.
            db().lastSyncTimeTeacherDao().deleteData("Homework");
            return null;
        });
        // The controller is kept so that one test can recreate the activity as if it had been
        // rotated.
        controller = Robolectric.buildActivity(MainActivityTeacher.class, new Intent(app, MainActivityTeacher.class)).setup();
        activity = controller.get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_homework);
        idle();
        // At least three rows are required, one for each seeded homework.
        waitFor(() -> rows(screen().getView()) >= 3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The homework child on screen. */
    private Fragment screen() {
        return child(tab(activity));
    }

    private boolean told(String message) {
        return shows(activity.getWindow().getDecorView(), message);
    }

    private static HomeworkTeacher cached(String id) {
        // Returns the cached homework with this id, or null when the cache has no such row.
        for (HomeworkTeacher h : onDisk(() -> db().homeworksTeacherDao().getData()))
            if (h.getId().equals(id)) return h;
        return null;
    }

    private void tap(View view) {
        ApiTestSupport.tap(view);
        // Idling after the tap runs the fragment changes and dialogs that the click posted.
        idle();
    }

    @Test
    public void listSyncsSinceTheLastSyncAndDropsDeletedRows() throws Exception {
        // The full sync in setUp must have stored a sync time.
        assertFalse(onDisk(() -> db().lastSyncTimeTeacherDao().getData("Homework")).getSyncTime().isEmpty());
        HomeworkTeacher essay = cached("602");
        // Saving homework 602 through the repository with deleted set to "1" must remove it from
        // the cache, as the null check below confirms.
        essay.setDeleted("1");
        ArrayList<HomeworkTeacher> changes = new ArrayList<>();
        changes.add(essay);
        HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(),
                HomeworkLocalDataSource.getInstance(new AppExecutors(), db().homeworksTeacherDao())).saveData(changes);
        int left = onDisk(() -> db().homeworksTeacherDao().getData()).size();
        assertNull(cached("602"));

        // A pull asks only for what changed since the last sync, so the deleted row stays gone.
        SwipeRefreshLayout refresh = screen().getView().findViewById(R.id.srLayout);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // The refresh must show exactly the rows left in the cache. A full fetch would have
        // brought 602 back.
        assertEquals(left, rows(screen().getView()));
    }

    @Test
    public void aNoteIsAddedToTheShownHomeworkAndCached() {
        tap(row(screen().getView(), 0));
        assertTrue(screen() instanceof HomeworkDetailFragment);
        View detail = screen().getView();
        String id = ((HomeworkTeacher) screen().getArguments().getParcelable("homework")).getId();

        // Sending an empty note shows an error instead of sending.
        tap(detail.findViewById(R.id.ivSend));
        assertTrue(told(app.getString(R.string.please_enter_note)));

        EditText note = detail.findViewById(R.id.etMessage);
        note.setText("  Bring a ruler  ");
        tap(detail.findViewById(R.id.ivSend));
        waitFor(() -> note.getText().length() == 0);
        // The surrounding spaces are trimmed, and the note is appended to the cached description
        // as a paragraph: "  Bring a ruler  " becomes "<p>Bring a ruler</p>". The input is cleared
        // once the note is saved.
        assertTrue(cached(id).getDesc().endsWith("<p>Bring a ruler</p>"));
    }

    @Test
    public void aNoteOnAnUnknownHomeworkIsRefused() {
        HomeworkTeacher unknown = new HomeworkTeacher();
        unknown.setId("9999");
        ((HomeworkParentFragment) tab(activity)).showHomeworkDetailFragment(unknown);
        idle();
        EditText note = screen().getView().findViewById(R.id.etMessage);
        note.setText("Late note");
        tap(screen().getView().findViewById(R.id.ivSend));
        waitFor(() -> told("Homework 9999 not found"));
        // On a refused note the typed text stays in the input so that it is not lost.
        assertEquals("Late note", note.getText().toString());
    }

    @Test
    public void aRotationKeepsTheNewHomeworkAndBackLeadsToTheList() {
        tap(screen().getView().findViewById(R.id.fab));
        // recreate() rebuilds the activity as a configuration change would. The add form must come
        // back, not the list.
        activity = controller.recreate().get();
        idle();
        assertTrue(screen() instanceof AddHomeworkFragment);

        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof HomeworkFragment);
    }

    @Test
    public void aSectionWhoseSubjectsFailToLoadHasNoSubject() throws Exception {
        tap(screen().getView().findViewById(R.id.fab));
        View form = screen().getView();
        Spinner sections = form.findViewById(R.id.spGradeSection);
        Spinner subjects = form.findViewById(R.id.spSubject);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 3);
        // Position 1 is chosen, the first entry after position 0, and the listener is called
        // directly. The subject list loads for that section.
        sections.getOnItemSelectedListener().onItemSelected(sections, null, 1, 1);
        waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() > 1);
        subjects.getOnItemSelectedListener().onItemSelected(subjects, null, 1, 1);

        try (AutoCloseable offline = ApiTestSupport.offline()) {
            // Switching to another section while offline must clear the subject chosen for the
            // previous section, so submit asks for a subject again.
            sections.getOnItemSelectedListener().onItemSelected(sections, null, 2, 2);
            waitFor(() -> told("Internet connection is slow or unavailable."));
        }
        tap(activity.findViewById(R.id.llMenuRight));
        // Here the error is read from the snackbar text, not from the whole view tree.
        assertEquals("Select " + app.getString(R.string.subject), snackbarText(activity));
    }

    @Test
    public void submitChecksEachFieldInOrderThenSavesTheHomework() {
        tap(screen().getView().findViewById(R.id.fab));
        assertTrue(screen() instanceof AddHomeworkFragment);
        View form = screen().getView();
        View submit = activity.findViewById(R.id.llMenuRight);
        Spinner sections = form.findViewById(R.id.spGradeSection);
        Spinner subjects = form.findViewById(R.id.spSubject);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 3);

        // Each submit fails on the first missing field, in this order: section, subject, title,
        // due date, description. After each check the test fills in that field.
        tap(submit);
        assertTrue(told("Select " + app.getString(R.string.grade_and_section)));
        sections.getOnItemSelectedListener().onItemSelected(sections, null, 1, 1);
        waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() > 1);
        tap(submit);
        assertTrue(told("Select " + app.getString(R.string.subject)));
        subjects.getOnItemSelectedListener().onItemSelected(subjects, null, 1, 1);
        tap(submit);
        assertTrue(told(app.getString(R.string.please_enter_title)));
        ((EditText) form.findViewById(R.id.etTitle)).setText("Poem");
        tap(submit);
        assertTrue(told(app.getString(R.string.please_select_due_date)));
        tap(form.findViewById(R.id.tvDueDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero, so (2030, 0, 15) is 15 January 2030, which is stored as
        // "2030-01-15".
        picker.updateDate(2030, 0, 15);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(submit);
        assertTrue(told(app.getString(R.string.please_enter_description)));

        ((RichEditor) form.findViewById(R.id.editor)).setHtml("<div>Learn it by heart.</div>");
        tap(submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> screen() instanceof HomeworkFragment
                && shows(screen().getView(), "Poem"));
        HomeworkTeacher saved = null;
        // The saved homework is found by title, because its id comes from the server.
        for (HomeworkTeacher h : onDisk(() -> db().homeworksTeacherDao().getData()))
            if ("Poem".equals(h.getTitle())) saved = h;
        assertEquals("<p>Learn it by heart.</p>", saved.getDesc());
        assertEquals("2030-01-15", saved.getDueDate());
    }
}
