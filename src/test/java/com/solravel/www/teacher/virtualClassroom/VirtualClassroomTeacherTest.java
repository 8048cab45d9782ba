package com.solravel.www.teacher.virtualClassroom;

import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.myapplication.models.UserDetails;
import com.solravel.www.R;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.virtualClassroom.classroomDetail.BottomSheetAttachmentFragment;
import com.solravel.www.teacher.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;
import com.solravel.www.teacher.virtualClassroom.classroomList.data.VirtualClassroomRepository;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Teacher 101 has classrooms 951 "Plants and light" (comments 961, 962; class attachment
 * plants.pdf) and 952 "Reading circle".
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualClassroomTeacherTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by launch, which each test calls before tearDown reads it.
     */
    private ActivityController<VirtualClassroomTeacherActivity> controller;

    /** Stands in for the file picker's documents; the MIME type follows the name. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The type depends only on the name, so clip.mp3 reads as audio/mpeg and notes.txt as
         * text/plain.
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp3") ? "audio/mpeg" : "text/plain"; }
        /**
         * No row is returned for any query; file contents come only from streams registered on the
         * shadow content resolver.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
        // A full sync, whatever an earlier test left in Room.
        onDisk(() -> {
            db().lastSyncTimeTeacherDao().deleteData("Classroom_Teacher");
            return null;
        });
    }

    /**
     * Stopping the detail ends its 15 s polling.
     */
    @After
    public void tearDown() {
        // Stopping the detail ends its 15 s polling.
        controller.pause().stop().destroy();
    }

    /**
     * Builds the activity with an explicit intent and takes it to resumed. The idle then runs
     * whatever the first frame posted.
     */
    private VirtualClassroomTeacherActivity launch() {
        controller = Robolectric.buildActivity(VirtualClassroomTeacherActivity.class,
                new Intent(app, VirtualClassroomTeacherActivity.class)).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment in fragment_container, passed through child, which gives the fragment the tests
     * inspect.
     */
    private static Fragment shown(VirtualClassroomTeacherActivity activity) {
        return child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void listSyncsOnlyChangesAndDropsDeletedClassrooms() throws Exception {
        VirtualClassroomTeacherActivity activity = launch();
        // The full first sync shows both seeded classrooms, 951 and 952.
        waitFor(() -> rows(shown(activity).getView()) == 2);
        // The first load leaves a sync time; the next refresh can then ask for changes only.
        assertFalse(onDisk(() -> db().lastSyncTimeTeacherDao().getData("Classroom_Teacher")).getSyncTime().isEmpty());

        // Removing 952 only from Room tests that a refresh since the stored sync time fetches
        // changes and does not restore unchanged rows.
        onDisk(() -> {
            db().virtualClassroomTeacherDao().deleteData("952");
            return null;
        });
        SwipeRefreshLayout refresh = shown(activity).getView().findViewById(R.id.srLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it stands
        // in for a pull gesture. Renaming that field would make getDeclaredField throw.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // 952 stays gone after the refresh, leaving one row.
        assertEquals(1, rows(shown(activity).getView()));

        VirtualClassroomTeacherNew deleted = onDisk(() -> db().virtualClassroomTeacherDao().getData()).get(0);
        // Marked deleted with "1" and passed to saveData, the remaining classroom is removed from
        // Room rather than stored.
        deleted.setDeleted("1");
        ArrayList<VirtualClassroomTeacherNew> changes = new ArrayList<>();
        changes.add(deleted);
        VirtualClassroomRepository.getInstance(db()).saveData(changes);
        assertTrue(onDisk(() -> db().virtualClassroomTeacherDao().getData()).isEmpty());
    }

    @Test
    public void detailShowsCommentsSendsOneGroupsAttachmentsAndUploadsFiles() throws Exception {
        // The parent login sets pre_user_is_type to Father, so the teacher signs in again before
        // the screen opens.
        studentUploads("diagram.png");
        ApiTestSupport.loginTeacher();
        VirtualClassroomTeacherActivity activity = launch();
        waitFor(() -> rows(shown(activity).getView()) >= 1 && shows(shown(activity).getView(), "Plants and light"));
        // Row order is not fixed, so the test picks row 0 if it shows "Plants and light" and row 1
        // otherwise.
        int plants = shows(row(shown(activity).getView(), 0), "Plants and light") ? 0 : 1;
        row(shown(activity).getView(), plants).performClick();
        idle();
        Fragment detail = shown(activity);
        assertTrue(detail instanceof VirtualClassroomDetailFragment);
        // Heading and detail, then at least the two seeded comments.
        waitFor(() -> rows(detail.getView()) >= 4);
        // The count before sending, so exactly one new comment row can be expected.
        int before = rows(detail.getView());

        EditText message = detail.getView().findViewById(R.id.etMessage);
        message.setText("Leaves bend to the light.");
        detail.getView().findViewById(R.id.ivSend).performClick();
        // The send is done once one row has been added and the input is cleared.
        waitFor(() -> rows(detail.getView()) == before + 1 && message.getText().length() == 0);

        activity.findViewById(R.id.llMenuRight).performClick();
        idle();
        // The sheet is found by scanning the activity's fragments; if there are several, the last
        // one wins.
        BottomSheetAttachmentFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof BottomSheetAttachmentFragment) sheet = (BottomSheetAttachmentFragment) f;
        View list = sheet.getView();
        waitFor(() -> rows(list) > 0);
        assertTrue(shows(list, "Class Attachments") && shows(list, "Student Attachments"));
        // plants.pdf is the seeded class file, and diagram.png is the file the parent uploaded at
        // the start of this test.
        assertTrue(shows(list, "plants.pdf") && shows(list, "diagram.png"));
        sheet.dismiss();
        idle();

        Robolectric.setupContentProvider(PickedFiles.class, "t2.picked");
        Uri audio = Uri.parse("content://t2.picked/clip.mp3");
        // Request code 20001 is handed the picked URI as a file choice; the audio/mpeg type must
        // be refused with the not-supported message.
        detail.onActivityResult(20001, Activity.RESULT_OK, new Intent().setData(audio));
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.audio_or_video_files_are_not_supported)));

        Uri notes = Uri.parse("content://t2.picked/notes.txt");
        // The registered stream lets the resolver open notes.txt, whose text/plain type is
        // accepted and uploaded.
        shadowOf(app.getContentResolver()).registerInputStream(notes, new ByteArrayInputStream("Light notes".getBytes()));
        detail.onActivityResult(20001, Activity.RESULT_OK, new Intent().setData(notes));
        waitFor(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.successfully_uploaded)));
    }

    /** Child 201 (section 11) posts a file to classroom 951. */
    private void studentUploads(String name) throws Exception {
        // Signs in as the seeded parent and writes a 3-byte file to the cache dir. It sends the
        // file with the access token, login type and classroom 951 through uploadImage, and
        // requires a non-null success payload.
        UserDetails parent = ApiTestSupport.loginParent();
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Map<String, RequestBody> map = new HashMap<>();
        map.put("access_token", ApiController.getRequestBody(parent.getAccessToken()));
        map.put("login_type", ApiController.getRequestBody(parent.getLoginType()));
        map.put("classroomId", ApiController.getRequestBody("951"));
        assertTrue(ApiTestSupport.call(cb -> ApiController.getInstance().uploadImage(map, file.getPath(), cb)).data != null);
    }
}
