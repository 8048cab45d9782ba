/*
 * Calls the student and teacher ApiController singletons against the test server and checks how
 * results reach the callbacks. A refused request gives the server's message as the error. An ended
 * session logs the user out to LoginActivity without answering the callback. Homework created by a
 * teacher comes back in the parent's homework list. Results are read from the error and data
 * fields of ApiTestSupport.call's Result, and tokenMap supplies the access token and login type
 * that every request here carries.
 */
package com.solravel.www.student.network;

import static com.solravel.www.testutil.ApiTestSupport.call;
import static com.solravel.www.testutil.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.solravel.www.student.login.LoginActivity;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.postObjects.LogoutStudent;
import com.solravel.www.student.models.responses.GetHomeworkResponse;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.teacher.models.postObjects.CreateHomework;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;
import com.solravel.www.testutil.ApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * How both ApiControllers handle the code of a WebResponse, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiControllerTest {

    private Application app;

    @Before
    public void setUp() {
        ApiTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void refusedRequestGivesServerMessageToOnError() {
        // The server refuses exam type 99, so its message arrives as the error and data stays
        // null.
        UserDetails user = ApiTestSupport.loginParent();
        Map<String, String> map = tokenMap(user);
        map.put("exam_type_id", "99");

        ApiTestSupport.Result result = call(cb -> ApiController.getInstance().getExamDetail(map, cb));

        assertEquals("Exam 99 not found", result.error);
        assertNull(result.data);
    }

    @Test
    public void endedStudentSessionResetsTheApp() throws Exception {
        // The delete runs on its own thread, and join waits for it, so no child rows are left
        // before loginParent stores new ones.
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).childDao().deleteAllData());
        clear.start();
        clear.join();
        UserDetails user = ApiTestSupport.loginParent();
        // Logging out on the server ends the token while the app still holds it, so the next
        // request is answered as an ended session.
        call(cb -> ApiController.getInstance().logoutUser(new LogoutStudent(user.getLoginType(), user.getAccessToken(), new String[]{user.getId()}), cb));

        AtomicBoolean answered = new AtomicBoolean();
        // The callback only records that it was called; this test expects it never is.
        ApiController.getInstance().getAttendance(tokenMap(user), callback(answered));

        // The only child is dropped, so the reset logs the parent out to the login screen
        waitFor(() -> !UserPreferences.getInstance(app).getBoolean("pre_user_is_login", false));
        // The reset finishes asynchronously, so the login flag and the started activity are
        // awaited before the class is compared.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(answered.get());
    }

    @Test
    public void endedTeacherSessionResetsTheTeacher() {
        UserDetails teacher = ApiTestSupport.loginTeacher();
        com.solravel.www.teacher.network.ApiController teacherApi = com.solravel.www.teacher.network.ApiController.getInstance();
        // The teacher logs out with the same token map, leaving the app holding a token the server
        // no longer accepts.
        call(cb -> teacherApi.logoutUser(tokenMap(teacher), cb));

        AtomicBoolean answered = new AtomicBoolean();
        Map<String, String> map = tokenMap(teacher);
        // getSubjects is sent with a section id, but the ended session is handled before any
        // subject data could reach the callback.
        map.put("section_id", "11");
        teacherApi.getSubjects(map, callback(answered));

        waitFor(() -> !UserPreferences.getInstance(app).getBoolean("pre_user_is_login", false));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(answered.get());
    }

    @Test
    public void homeworkPostedByTeacherReachesTheChild() {
        UserDetails teacher = ApiTestSupport.loginTeacher();
        // nanoTime makes the title unique, so the lookup below finds this run's homework even if
        // earlier runs left others on the server.
        String title = "Leaves " + System.nanoTime();
        SubmitHomework submit = new SubmitHomework();
        submit.setAccessToken(teacher.getAccessToken());
        // The due date is given day-first without leading zeros; the parent's copy is asserted
        // below in ISO year-month-day form.
        submit.setCreateHomework(new CreateHomework(title, "<p>Collect five leaves.</p>", "20/1/2031", "11", "33"));
        // A null error means the teacher's create request succeeded.
        assertNull(call(cb -> com.solravel.www.teacher.network.ApiController.getInstance().createHomework(submit, cb)).error);

        UserDetails parent = ApiTestSupport.loginParent();
        Map<String, String> map = tokenMap(parent);
        // The timestamp is sent empty, and the reply must carry a non-empty one.
        map.put("timestamp", "");
        GetHomeworkResponse response = (GetHomeworkResponse) call(cb -> ApiController.getInstance().getHomeworks(map, cb)).data;

        // If no homework has this title, orElse yields null and the next line fails with a
        // NullPointerException rather than an assertion message.
        HomeworkNew homework = response.getHomeworks().stream().filter(h -> title.equals(h.getTitle())).findFirst().orElse(null);
        assertEquals("201", homework.getChildId());
        assertEquals("2031-01-20", homework.getDueDate());
        assertEquals("Science", homework.getSubjectName());
        assertTrue(response.getTimestamp().length() > 0);
    }

    /**
     * Returns a new mutable map on each call, so tests can add their own keys without affecting
     * other requests.
     */
    private static Map<String, String> tokenMap(UserDetails user) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", user.getAccessToken());
        map.put("login_type", user.getLoginType());
        return map;
    }

    /**
     * Both outcomes set the flag, so false afterwards means neither callback method ran.
     */
    private static NetworkResponseCallBack callback(AtomicBoolean answered) {
        return new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                answered.set(true);
            }

            @Override
            public void onError(String errorMessage) {
                answered.set(true);
            }
        };
    }
}
