package com.solravel.www.teacher.notification;

import static com.solravel.www.teacher.TeacherScreens.child;
import static com.solravel.www.teacher.TeacherScreens.db;
import static com.solravel.www.teacher.TeacherScreens.launchHome;
import static com.solravel.www.teacher.TeacherScreens.onDisk;
import static com.solravel.www.teacher.TeacherScreens.rows;
import static com.solravel.www.teacher.TeacherScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.models.PushNotificationTeacher;
import com.solravel.www.teacher.notification.notificationDetail.NotificationDetailFragment;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTeacherTest {

    @Before
    public void setUp() {
        // startServer sets api.base.url only on its first call in the JVM, and that value must be
        // in place before the Retrofit service is built, so it runs before the teacher signs in.
        ApiTestSupport.startServer();
        ApiTestSupport.loginTeacher();
    }

    /**
     * Reads tvTitle from the view of the fragment that child(tab(activity)) returns, so it works
     * only while that fragment is the detail screen.
     */
    private String detailTitle(MainActivityTeacher activity) {
        View detail = child(tab(activity)).getView();
        return ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void listIsCachedOpensDetailAndClearsTheBadge() {
        // The push row goes in before launch so the list screen finds it unread; the lambda
        // returns null only to give onDisk a result.
        onDisk(() -> {
            db().pushNotificationTeacherDao().insert(new PushNotificationTeacher(FCMTypes.NOTIFICATION.getValue(), "{}"));
            return null;
        });
        MainActivityTeacher activity = launchHome(new Bundle());

        // waitFor idles the main looper every 10 ms and fails after 10 s if no row has appeared.
        ApiTestSupport.waitFor(() -> rows(child(tab(activity)).getView()) > 0);
        assertTrue(onDisk(() -> db().notificationTeacherDao().getData().stream().anyMatch(n -> "705".equals(n.getId()))));
        // Reading the list removed the unread push of type NOTIFICATION.
        assertTrue(onDisk(() -> db().pushNotificationTeacherDao().getData().stream()
                .noneMatch(p -> p.getType() == FCMTypes.NOTIFICATION.getValue())));

        RecyclerView rv = child(tab(activity)).getView().findViewById(R.id.rv);
        // Measuring and laying out at 1000×2000 makes the RecyclerView create its row views, so
        // getChildAt(0) has a row to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        // Idling runs the fragment change that the click posted, before the instanceof check reads
        // the shown child.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(child(tab(activity)) instanceof NotificationDetailFragment);
        assertEquals("Staff meeting", detailTitle(activity));
    }

    @Test
    public void pushOpensItsDetail() {
        Bundle extras = new Bundle();
        // These extras imitate a tapped push: the from_notification flag, the NOTIFICATION type
        // value, and custom_data naming notification 705.
        extras.putBoolean("from_notification", true);
        extras.putInt("type", FCMTypes.NOTIFICATION.getValue());
        extras.putString("custom_data", "{\"notification_id\":\"705\"}");
        MainActivityTeacher activity = launchHome(extras);

        // The && short-circuits, so detailTitle runs only once the detail fragment is shown and
        // tvTitle exists.
        ApiTestSupport.waitFor(() -> child(tab(activity)) instanceof NotificationDetailFragment
                && "Staff meeting".equals(detailTitle(activity)));
    }
}
