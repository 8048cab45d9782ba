/*
 * Tests homework for child 201, from the UI down to the repository. setUp starts the server, logs
 * in and clears the child's homework and sync times. openHomeworkTab opens the homework tab and
 * waits for two rows and a stopped spinner. list and refresh reach the child fragment's view and
 * its SwipeRefreshLayout, swipe fires the refresh listener, and shownAlert finds a visible alert.
 * The tests cover incremental sync, how the repository treats completed and deleted rows, push
 * events through EventBus, submitting from the detail, and opening a detail from push extras.
 */
package com.solravel.www.student.homework;

import static com.solravel.www.student.home.MainScreens.child;
import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.launchMain;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.shows;
import static com.solravel.www.student.home.MainScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.homework.homeworkDetail.HomeworkDetailFragment;
import com.solravel.www.student.homework.homeworkList.PendingHomeworkFragment;
import com.solravel.www.student.homework.homeworkList.data.HomeworkLocalDataSource;
import com.solravel.www.student.homework.homeworkList.data.HomeworkRemoteDataSource;
import com.solravel.www.student.homework.homeworkList.data.HomeworkRepository;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.testutil.ApiTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Child 201 (section 11) has homework 601 "Fractions" and 602 "Essay" on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        ApiTestSupport.loginParent();
        onDisk(() -> {
            db().homeworksDao().deleteAllData("201");
            db().lastSyncTimeDao().deleteData("201");
            return null;
        });
    }

    /**
     * Waiting for the spinner to stop as well as for two rows means the first load has finished
     * before any test goes on.
     */
    private static MainActivity openHomeworkTab() {
        MainActivity activity = launchMain(new Bundle());
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_homework);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rows(list(activity)) == 2 && !refresh(activity).isRefreshing());
        return activity;
    }

    private static View list(MainActivity activity) {
        // The homework tab is a parent fragment whose child is the list or a detail. The child is
        // null before it is added, which rows counts as 0.
        Fragment shown = child(tab(activity));
        return shown == null ? null : shown.getView();
    }

    private static SwipeRefreshLayout refresh(MainActivity activity) {
        return list(activity).findViewById(R.id.srLayout);
    }

    /**
     * Robolectric does not perform the drag gesture, so the listener the fragment registered is
     * read from the private mListener field and called directly, as a pull to refresh would call
     * it.
     */
    private static void swipe(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static AlertDialog shownAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void listSyncsFromTheLastSyncTime() throws Exception {
        MainActivity activity = openHomeworkTab();
        // A non-empty sync time after the first load is what lets the next refresh ask only for
        // changes.
        assertFalse(onDisk(() -> db().lastSyncTimeDao().getData("201", "Homework")).getSyncTime().isEmpty());

        // A swipe asks only for changes since then, so a row gone from Room does not come back.
        onDisk(() -> {
            db().homeworksDao().deleteData("602");
            return null;
        });
        swipe(refresh(activity));
        waitFor(() -> !refresh(activity).isRefreshing());
        assertEquals(1, rows(list(activity)));
    }

    @Test
    public void syncKeepsSubmittedHomeworkAndDropsDeletedRows() {
        // 601 is stored as completed (1) before the sync, and the sync must not turn it back into
        // a pending row.
        HomeworkNew done = new HomeworkNew();
        done.setId("601");
        done.setChildId("201");
        done.setCompleted(1);
        onDisk(() -> {
            db().homeworksDao().insert(done);
            return null;
        });
        // The repository is built on the same Room DAOs the app uses, so its writes can be seen
        // through db().
        HomeworkRepository repository = HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(),
                HomeworkLocalDataSource.getInstance(new AppExecutors(), db().homeworksDao()),
                LastSyncTimeLocalDataSource.getInstance(db().lastSyncTimeDao()));
        UserDetails user = LocalStore.getInstance().getUserDetails(RuntimeEnvironment.getApplication());
        // The request parameters are the access token and login type saved for the logged-in user.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", user.getAccessToken());
        params.put("login_type", user.getLoginType());

        // refreshData is called before getData. The pending read (status 0) is then expected to
        // hold only 602, while the local completed copy of 601 is kept.
        repository.refreshData();
        // getData takes the child id, status 0 and the parameters. call waits for the callback,
        // and its data is cast to a list.
        List<HomeworkNew> pending = (List<HomeworkNew>) ApiTestSupport.call(cb -> repository.getData("201", 0, params, cb)).data;
        assertEquals(1, pending.size());
        assertEquals("602", pending.get(0).getId());
        assertNotNull(onDisk(() -> db().homeworksDao().getHomework("601", "201", 1)));

        // The pending row is marked as deleted and passed back through saveData, which should
        // remove it and leave no pending rows.
        HomeworkNew deleted = pending.get(0);
        deleted.setDeleted("1");
        ArrayList<HomeworkNew> changes = new ArrayList<>();
        changes.add(deleted);
        repository.saveData("201", changes);
        assertTrue(onDisk(() -> db().homeworksDao().getData("201", 0)).isEmpty());
    }

    @Test
    public void pushForThisChildReloadsAndClearsTheBadgeOthersDoNot() {
        MainActivity activity = openHomeworkTab();
        onDisk(() -> {
            // This stored homework notification for 201 must be removed once the push for that
            // child is handled.
            db().pushNotificationDao().insert(new PushNotificationNew(FCMTypes.HOMEWORK.getValue(), "201", "1", "{}"));
            return null;
        });

        FCMHomework other = new FCMHomework();
        other.setStudentId("202");
        // A push for child 202, who is not the one shown, must not start a refresh, yet the sticky
        // event is still expected to be removed.
        EventBus.getDefault().postSticky(other);
        assertFalse(refresh(activity).isRefreshing());
        assertNull(EventBus.getDefault().getStickyEvent(FCMHomework.class));

        FCMHomework mine = new FCMHomework();
        mine.setStudentId("201");
        // The assertion comes right after posting, so the refresh must already be under way when
        // postSticky returns.
        EventBus.getDefault().postSticky(mine);
        assertTrue(refresh(activity).isRefreshing());
        waitFor(() -> !refresh(activity).isRefreshing()
                && onDisk(() -> db().pushNotificationDao().getData("201")) == null);
    }

    @Test
    public void submitLeavesThePendingListAndCompletedHasNoSubmit() {
        MainActivity activity = openHomeworkTab();
        // Row 0 opens a pending item's detail, where the submit button must be visible.
        row(list(activity), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View submit = child(tab(activity)).getView().findViewById(R.id.tvSubmit);
        assertEquals(View.VISIBLE, submit.getVisibility());

        submit.performClick();
        waitFor(() -> shownAlert() != null);
        // Confirming the submit should return to the pending list with one row and store the item
        // as completed (status 1).
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> child(tab(activity)) instanceof PendingHomeworkFragment && rows(list(activity)) == 1);
        List<HomeworkNew> completed = onDisk(() -> db().homeworksDao().getData("201", 1));
        assertEquals(1, completed.size());

        Bundle bundle = new Bundle();
        bundle.putParcelable("homework", completed.get(0));
        ((HomeworkParentFragment) tab(activity)).showDetailView(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        // The detail of a completed item hides the submit button with GONE, so it takes up no
        // space.
        assertEquals(View.GONE, child(tab(activity)).getView().findViewById(R.id.tvSubmit).getVisibility());
    }

    @Test
    public void pushOpensTheHomeworkFromTheServer() {
        Bundle extras = new Bundle();
        extras.putBoolean("from_notification", true);
        extras.putInt("type", FCMTypes.HOMEWORK.getValue());
        // The push extras name homework 601 and student 201. The test waits for that homework's
        // detail, which shows Fractions.
        extras.putString("custom_data", "{\"homework_id\":\"601\",\"student_id\":\"201\"}");
        MainActivity activity = launchMain(extras);
        waitFor(() -> child(tab(activity)) instanceof HomeworkDetailFragment
                && shows(child(tab(activity)).getView(), "Fractions"));
    }
}
