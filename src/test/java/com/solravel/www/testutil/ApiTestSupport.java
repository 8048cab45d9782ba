package com.solravel.www.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.AppPreference;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.LocalStore;
import com.solravel.stub.server.ApiServer;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.network.ServiceGenerator;
import com.solravel.www.student.roomDB.AppDatabase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs tests against the API stand-in (stubs/server) on 127.0.0.1. Accounts: see
 * stubs/server/seed.json.
 */
public final class ApiTestSupport {

    private ApiTestSupport() {
    }

    /**
     * Starts the stand-in once per JVM on a free port and points ServiceGenerator at it through
     * system property api.base.url. Call it before anything builds the Retrofit service.
     */
    public static synchronized String startServer() {
        if (System.getProperty("api.base.url") == null) {
            try {
                System.setProperty("api.base.url", ApiServer.start(0).baseUrl());
            } catch (Exception e) {
                throw new AssertionError("API stand-in did not start", e);
            }
        }
        return System.getProperty("api.base.url");
    }

    /**
     * Until the returned handle is closed, requests fail as they do with no connection: the
     * service is rebuilt against a closed local port, then against the stand-in again.
     */
    public static AutoCloseable offline() throws Exception {
        String online = startServer();
        useBaseUrl("http://127.0.0.1:1/");
        return () -> useBaseUrl(online);
    }

    private static void useBaseUrl(String url) throws Exception {
        System.setProperty("api.base.url", url);
        Field service = ServiceGenerator.class.getDeclaredField("mApiInterface");
        service.setAccessible(true);
        service.set(null, null);
    }

    /** Idles the main looper until done is true; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("Condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks view as a user does: only when it is shown on the screen. */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
    }

    /** What one ApiController call handed to its callback. */
    public static final class Result {
        public volatile Object data;
        public volatile String error;
        volatile boolean done;
    }

    /** Runs one ApiController call and waits for onSuccess or onError. */
    public static Result call(Consumer<NetworkResponseCallBack> request) {
        Result result = new Result();
        request.accept(new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                result.data = object;
                result.done = true;
            }

            @Override
            public void onError(String errorMessage) {
                result.error = errorMessage;
                result.done = true;
            }
        });
        waitFor(() -> result.done);
        return result;
    }

    /** Parent P-1001 as Father; child 201 becomes the selected child. */
    public static UserDetails loginParent() {
        return loginStudentSide("Father", "P-1001", "parent123");
    }

    /** Student S-2003 (child 203). */
    public static UserDetails loginStudent() {
        return loginStudentSide("Student", "S-2003", "stud203");
    }

    /**
     * Signs in through the student ApiController and stores the answer as LoginPresenter does:
     * preferences, LocalStore and the selected Child row.
     */
    private static UserDetails loginStudentSide(String relation, String uid, String secret) {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> map = loginMap(context, relation);
        map.put("uid", uid);
        map.put("secret", secret);
        UserDetails user = (UserDetails) success(call(cb -> ApiController.getInstance().signIn(map, cb)));
        Child child = user.getChildInfo();
        UserPreferences prefs = UserPreferences.getInstance(context);
        prefs.saveBoolean("pre_user_is_login", true);
        prefs.saveString("pre_user_is_type", relation);
        user.setLoginType(relation);
        user.setSelectedChildName(child.getFirstLastName());
        LocalStore.getInstance().setUserDetails(context, user);
        LocalStore.getInstance().updateUser(context, child);
        child.setIsChildSelected(true);
        prefs.saveBoolean("pre_is_child_selected", true);
        Thread insert = new Thread(() -> AppDatabase.getInstance(context).childDao().insert(child));
        insert.start();
        try {
            insert.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return LocalStore.getInstance().getUserDetails(context);
    }

    /** Teacher teacher@greenfield.test, stored as LoginPresenter stores a teacher. */
    public static UserDetails loginTeacher() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> map = loginMap(context, "Teacher");
        map.put("email", "teacher@greenfield.test");
        map.put("password", "teacher123");
        UserDetails teacher = (UserDetails) success(call(cb ->
                com.solravel.www.teacher.network.ApiController.getInstance().signIn(map, cb)));
        UserPreferences prefs = UserPreferences.getInstance(context);
        prefs.saveBoolean("pre_user_is_login", true);
        prefs.saveString("pre_user_is_type", "Teacher");
        teacher.setLoginType("Teacher");
        LocalStore.getInstance().setTeacher(context, teacher);
        AppPreference.getInstance(context).saveBoolean("need_to_set_teacher", false);
        return teacher;
    }

    private static Map<String, String> loginMap(Context context, String relation) {
        startServer();
        Map<String, String> map = new HashMap<>();
        map.put("login_type", relation);
        map.put("bundle_id", context.getPackageName());
        map.put("device_type", "android");
        map.put("device_token", "");
        return map;
    }

    private static Object success(Result result) {
        assertNotNull("login failed: " + result.error, result.data);
        return result.data;
    }
}
