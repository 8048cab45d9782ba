/*
 * Tests the list of children on the home tab. setUp starts the server and empties the child table
 * before logging in, and tearDown empties it again. The first test adds a second child through the
 * API, stores it in Room and opens the main screen. It then uses the classroom button, selects the
 * new child, deletes the other after confirming, and taps the one row left. The second test starts
 * with no children and follows the prompt to the add-child screen. shownAlert returns the latest
 * dialog if it is still showing, and drainStarted returns the last started activity.
 */
package com.solravel.www.student.home;

import static com.solravel.www.student.home.MainScreens.db;
import static com.solravel.www.student.home.MainScreens.launchMain;
import static com.solravel.www.student.home.MainScreens.onDisk;
import static com.solravel.www.student.home.MainScreens.row;
import static com.solravel.www.student.home.MainScreens.rows;
import static com.solravel.www.student.home.MainScreens.tab;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.myapplication.models.Child;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.addChild.AddChildActivity;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.postObjects.AddChild;
import com.solravel.www.student.models.postObjects.Student;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.virtualClassroom.VirtualClassroomActivity;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        // The table is cleared before logging in, so the rows present afterwards come only from
        // the login and from the test itself.
        onDisk(() -> {
            db().childDao().deleteAllData();
            return null;
        });
        ApiTestSupport.loginParent();
    }

    @After
    public void tearDown() {
        // Leaves no second child behind for other tests.
        onDisk(() -> {
            db().childDao().deleteAllData();
            return null;
        });
    }

    private static AlertDialog shownAlert() {
        // Only a dialog that is still showing counts, so one already dismissed reads as null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /**
     * Takes every queued start and keeps the last one, or null if there is none. Calling it before
     * an action discards older starts, so the next call sees only what that action started.
     */
    private static Intent drainStarted(MainActivity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
            last = i;
        return last;
    }

    @Test
    public void listsChildrenSelectsOneAndDeletesAnother() {
        // The child is added on the server and the callback's data is cast to Child. It is then
        // inserted into Room by hand, so the list shows two rows.
        Child sana = (Child) ApiTestSupport.call(cb -> ApiController.getInstance().addChild(new AddChild("stud202",
                "Father", "android", "", "com.solravel.www", "S-2002",
                new Student("923001234567", "imran@mail.test", "")), cb)).data;
        onDisk(() -> {
            db().childDao().insert(sana);
            return null;
        });
        MainActivity activity = launchMain(new Bundle());
        View list = tab(activity).getView();
        waitFor(() -> rows(list) == 2);

        // The classroom button opens the virtual classroom.
        drainStarted(activity);
        list.findViewById(R.id.btnVirtualClassroom).performClick();
        assertEquals(VirtualClassroomActivity.class.getName(), drainStarted(activity).getComponent().getClassName());

        List<Child> stored = onDisk(() -> db().childDao().getData());
        // The row index is taken from the stored order, which the list is expected to follow. 202
        // is not first in that order, which gives index 1.
        int sanaRow = "202".equals(stored.get(0).getId()) ? 0 : 1;
        assertEquals("the selected child is the last row", 1, sanaRow);
        row(list, sanaRow).findViewById(R.id.flItem).performClick();
        // Selection is saved asynchronously, so the test waits for the flag on 202 before checking
        // that 201 lost it and LocalStore switched to 202.
        waitFor(() -> onDisk(() -> db().childDao().getData("202")).isChildSelected());
        assertFalse(onDisk(() -> db().childDao().getData("201")).isChildSelected());
        assertEquals("202", LocalStore.getInstance().getUserId(RuntimeEnvironment.getApplication()));

        // Deleting the other child asks first, logs it out on the server, then drops its row.
        row(list, 1 - sanaRow).findViewById(R.id.ivDelete).performClick();
        // Idling shows the confirmation dialog before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> onDisk(() -> db().childDao().getData("201")) == null);
        // The selected child, now the only row, takes a tap without a change
        waitFor(() -> rows(list) == 1);
        ApiTestSupport.tap(row(list, 0).findViewById(R.id.flItem));
        // Tapping the child that is already selected is expected to start the main screen again.
        // The loop drains starts until the last one is MainActivity.
        waitFor(() -> {
            Intent restart = drainStarted(activity);
            return restart != null && MainActivity.class.getName().equals(restart.getComponent().getClassName());
        });
    }

    @Test
    public void noChildAsksToAddOne() {
        // setUp cleared the table before logging in. Clearing it again here also removes any row
        // the login stored, so the screen opens with no child.
        onDisk(() -> {
            db().childDao().deleteAllData();
            return null;
        });
        MainActivity activity = launchMain(new Bundle());
        waitFor(() -> shownAlert() != null);
        // Starts from the launch are discarded, so only the start caused by the dialog button is
        // read below.
        drainStarted(activity);
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddChildActivity.class.getName(), drainStarted(activity).getComponent().getClassName());
    }
}
