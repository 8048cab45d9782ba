/*
 * Exercises the virtual classroom flow. VirtualClassroomActivity lists classrooms, and a row opens
 * VirtualClassroomDetailFragment with the classroom and its comments. The right menu there opens
 * BottomSheetAttachmentFragment for attachments. setUp clears the child's cached classrooms and
 * last sync time, so each test loads from the server. The tests cover showing and sending
 * comments, opening from push extras, a poll picking up a comment posted through ApiController,
 * uploading a picked file, refusing files, and recreation. Reflection reaches the fragment's
 * presenter and its poll method, and PickedFiles gives picked content URIs their types.
 */
package com.solravel.www.student.virtualClassroom;

import static com.solravel.www.student.home.MainScreens.child;
import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.student.main.AccountSteps.snackbarText;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.myapplication.models.UserDetails;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemCommentMineBinding;
import com.solravel.www.databinding.ItemCommentOtherBinding;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.virtualClassroom.classroomDetail.BottomSheetAttachmentFragment;
import com.solravel.www.student.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;
import com.solravel.www.student.virtualClassroom.classroomDetail.VirtualClassroomDetailPresenter;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Child 201 (section 11) sees classroom 951 "Plants and light" with teacher comment 961, own
 * comment 962 and the class attachment plants.pdf.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualClassroomTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from login so comment() can post with this session's token and login type.
     */
    private UserDetails user;

    /** Types the picked files by the name's ending; other names have no known type. */
    public static class PickedFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The type comes from the path ending alone; the bytes a picked URI yields are
            // registered separately on the shadow resolver.
            return uri.getPath().endsWith(".mp4") ? "video/mp4" : uri.getPath().endsWith(".pdf") ? "application/pdf" : null;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // This and the remaining operations are no-ops; the tests use the provider only
            // through getType.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        user = ApiTestSupport.loginParent();
        // Without this, cached classrooms and the last sync time could let the screen show stored
        // data instead of loading from the server.
        onDisk(() -> {
            db().virtualClassroomDao().deleteAllData("201");
            db().lastSyncTimeDao().deleteData("201");
            return null;
        });
    }

    private VirtualClassroomActivity launch(Bundle extras) {
        Intent intent = new Intent(app, VirtualClassroomActivity.class).putExtras(extras);
        return Robolectric.buildActivity(VirtualClassroomActivity.class, intent).setup().get();
    }

    /** Opens the classroom screen, then the first classroom, and waits for its comments. */
    private VirtualClassroomDetailFragment openDetail(Activity[] host) {
        VirtualClassroomActivity activity = launch(new Bundle());
        // The activity goes back through host because the return value is the fragment, and
        // callers need both.
        host[0] = activity;
        waitFor(() -> rows(shown(activity).getView()) == 1);
        row(shown(activity).getView(), 0).performClick();
        // More than two rows means comments have arrived beyond the classroom detail and heading
        // rows.
        waitFor(() -> shown(activity) instanceof VirtualClassroomDetailFragment && rows(shown(activity).getView()) > 2);
        return (VirtualClassroomDetailFragment) shown(activity);
    }

    private static VirtualClassroomDetailPresenter presenter(VirtualClassroomDetailFragment detail) {
        try {
            // The presenter sits in the private mPresenter field; any reflection failure becomes
            // an AssertionError that carries the cause.
            Field presenter = VirtualClassroomDetailFragment.class.getDeclaredField("mPresenter");
            presenter.setAccessible(true);
            return (VirtualClassroomDetailPresenter) presenter.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment shown(VirtualClassroomActivity activity) {
        return child(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    private static boolean snackbar(Activity activity, String text) {
        // The whole decor view is searched, so a matching text anywhere on screen counts, not only
        // a snackbar's.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private String comment(String text) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", user.getAccessToken());
        map.put("login_type", user.getLoginType());
        map.put("classroomId", "951");
        map.put("comment", text);
        // Posts as the same user but outside the screen, so the open detail list does not yet hold
        // the comment; the returned error is expected to be null on success.
        return ApiTestSupport.call(cb -> ApiController.getInstance().addClassroomComments(map, cb)).error;
    }

    @Test
    public void detailShowsCommentsAndSendsOne() {
        Activity[] host = new Activity[1];
        VirtualClassroomDetailFragment detail = openDetail(host);
        View view = detail.getView();
        // Position 0 is the newest comment, drawn at the bottom: here the child's own. The
        // classroom detail and the heading come last, above the oldest comment.
        int n = rows(view);
        // Fetching row 0 and idling lays out and binds the list before rows near the far end are
        // read.
        row(view, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Counting from the end, n - 2 is the classroom detail and n - 3 is the oldest comment,
        // which is bound as another user's comment.
        assertTrue(shows(row(view, n - 2), "Plants and light"));
        assertTrue(DataBindingUtil.bind(row(view, 0)) instanceof ItemCommentMineBinding);
        assertTrue(shows(row(view, n - 3), "Sara Khan"));
        assertTrue(DataBindingUtil.bind(row(view, n - 3)) instanceof ItemCommentOtherBinding);

        view.findViewById(R.id.ivSend).performClick();
        // An empty message is not posted; the please_enter_comment snackbar shows instead.
        waitFor(() -> snackbar(host[0], app.getString(R.string.please_enter_comment)));

        EditText message = view.findViewById(R.id.etMessage);
        message.setText("Leaves turn to the light");
        view.findViewById(R.id.ivSend).performClick();
        // A successful send adds exactly one row and empties the input box.
        waitFor(() -> rows(view) == n + 1 && message.getText().length() == 0);
    }

    @Test
    public void pushOpensTheClassroomFromTheServer() {
        Bundle extras = new Bundle();
        extras.putBoolean("from_notification", true);
        // The push extras carry the classroom id, so the activity opens the detail directly and
        // loads it from the server, since setUp cleared the cache.
        extras.putString("custom_data", "{\"classroom_id\":\"951\",\"student_id\":\"201\",\"school_id\":\"1\"}");
        VirtualClassroomActivity activity = launch(extras);
        waitFor(() -> shown(activity) instanceof VirtualClassroomDetailFragment && rows(shown(activity).getView()) > 2);
        View view = shown(activity).getView();
        row(view, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(row(view, rows(view) - 2), "Plants and light"));
    }

    @Test
    public void pollingAddsOnlyNewComments() throws Exception {
        VirtualClassroomDetailFragment detail = openDetail(new Activity[1]);
        int n = rows(detail.getView());
        assertEquals(null, comment("Seen from another phone"));

        // One tick of the 15 s poll.
        Method tick = VirtualClassroomDetailPresenter.class.getDeclaredMethod("callDocumentCommentsAPI", boolean.class);
        tick.setAccessible(true);
        // Called directly instead of waiting for the timer, so one poll runs at a known moment.
        tick.invoke(presenter(detail), false);
        waitFor(() -> rows(detail.getView()) > n);
        // Exactly one more row shows the poll merged only the new comment rather than appending
        // the whole list again; at position 0 it is the newest row.
        assertEquals(n + 1, rows(detail.getView()));
        assertTrue(shows(row(detail.getView(), 0), "Ali Ahmed"));
    }

    /** Opens the attachments sheet and picks the given file through "Choose a file". */
    private BottomSheetAttachmentFragment pickFile(VirtualClassroomDetailFragment detail, Activity activity, String name) {
        // Registers PickedFiles under the authority of the URIs built below, so the resolver asks
        // it for their types.
        Robolectric.setupContentProvider(PickedFiles.class, "com.solravel.www.test.picked");
        Uri uri = Uri.parse("content://com.solravel.www.test.picked/" + name);
        // Every picked URI yields the same PDF header bytes whatever its name, so only the type
        // from PickedFiles differs between tests.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        BottomSheetAttachmentFragment sheet = openSheet(activity);
        sheet.requireView().findViewById(R.id.tvChooseFile).performClick();
        // Storage permission is asked first; once granted, the picker opens.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // The permission result is delivered by calling the activity's callback directly, with
        // every entry set to granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker never runs; its result comes back as RESULT_OK with the URI as data, as a
        // file chooser returns it.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK,
                new Intent().setData(uri));
        return sheet;
    }

    private static BottomSheetAttachmentFragment openSheet(Activity activity) {
        // The right menu on the detail screen opens the attachments sheet.
        activity.findViewById(R.id.llMenuRight).performClick();
        BottomSheetAttachmentFragment[] sheet = new BottomSheetAttachmentFragment[1];
        waitFor(() -> {
            for (Fragment f : ((VirtualClassroomActivity) activity).getSupportFragmentManager().getFragments())
                if (f instanceof BottomSheetAttachmentFragment && f.isAdded()) sheet[0] = (BottomSheetAttachmentFragment) f;
            // The sheet counts as open once it is added and lists at least one attachment row.
            return sheet[0] != null && rows(sheet[0].getView()) > 0;
        });
        // The callback follows the rows on the sheet's timer thread.
        waitFor(() -> {
            try {
                // The predicate always returns true after sleeping 50 ms, so this wait is a short
                // fixed pause.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return true;
        });
        return sheet[0];
    }

    @Test
    public void pickedFileIsUploadedAndListedAsMine() {
        Activity[] host = new Activity[1];
        VirtualClassroomDetailFragment detail = openDetail(host);
        pickFile(detail, host[0], "notes.pdf");
        // The success snackbar confirms the upload went through before the reload is awaited.
        waitFor(() -> snackbar(host[0], app.getString(R.string.successfully_uploaded)));
        // The upload is followed by a reload that brings the new attachment.
        waitFor(() -> presenter(detail).getMListOfAttachments().stream().anyMatch(a -> "notes.pdf".equals(a.getName())));

        // The sheet is opened again after the reload so it lists the new file under My Attachments
        // next to the class ones.
        BottomSheetAttachmentFragment sheet = openSheet(host[0]);
        waitFor(() -> shows(sheet.getView(), "notes.pdf"));
        assertTrue(shows(sheet.getView(), "My Attachments"));
        assertTrue(shows(sheet.getView(), "Class Attachments"));
    }

    @Test
    public void videoIsRefused() {
        Activity[] host = new Activity[1];
        VirtualClassroomDetailFragment detail = openDetail(host);
        pickFile(detail, host[0], "clip.mp4");
        // The .mp4 URI is typed video/mp4 by PickedFiles and is refused with the audio/video
        // message.
        waitFor(() -> snackbar(host[0], app.getString(R.string.audio_or_video_files_are_not_supported)));
        assertFalse(snackbar(host[0], app.getString(R.string.successfully_uploaded)));
    }

    @Test
    public void fileOfNoKnownTypeIsRefused() {
        Activity[] host = new Activity[1];
        VirtualClassroomDetailFragment detail = openDetail(host);
        pickFile(detail, host[0], "notes");
        // With no type, some snackbar must appear; only that it is not the success message is
        // checked.
        waitFor(() -> snackbarText(host[0]) != null);
        assertFalse(snackbar(host[0], app.getString(R.string.successfully_uploaded)));
    }

    @Test
    public void aRotationKeepsTheClassroomAndBackLeadsToTheList() {
        // The controller is kept so the same activity can be recreated after the detail opens.
        ActivityController<VirtualClassroomActivity> controller = Robolectric.buildActivity(VirtualClassroomActivity.class,
                new Intent(app, VirtualClassroomActivity.class)).setup();
        waitFor(() -> rows(shown(controller.get()).getView()) == 1);
        row(shown(controller.get()).getView(), 0).performClick();
        waitFor(() -> shown(controller.get()) instanceof VirtualClassroomDetailFragment);

        VirtualClassroomActivity rotated = controller.recreate().get();
        waitFor(() -> shown(rotated) instanceof VirtualClassroomDetailFragment && rows(shown(rotated).getView()) > 2);
        rotated.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back must pop the detail restored after recreation, leaving the list shown and the
        // activity running.
        assertFalse(shown(rotated) instanceof VirtualClassroomDetailFragment);
        assertFalse(rotated.isFinishing());
    }
}
