/*
 * Application subclass that records itself in a static field at startup, runs one-time data
 * migrations, and offers static reset and logout routines. Each routine does its database and
 * preference work on a disk-IO executor, then moves to the main thread to dismiss the progress
 * dialog and open the next screen. resetStudent removes one student and either switches to the
 * first remaining child or falls through to logoutStudent, which wipes all student tables.
 * resetTeacher wipes teacher tables and the cached repository singletons. The static helpers read
 * _instance, so they depend on onCreate having run.
 */
package com.solravel.www.student.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.myapplication.models.Child;
import com.myapplication.models.ChildInfo;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.AppPreference;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.login.LoginActivity;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.Event;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.models.Notification;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.attendance.data.AttendanceRepository;
import com.solravel.www.teacher.events.eventsList.data.EventsRepository;
import com.solravel.www.teacher.main.MainActivityTeacher;
import com.solravel.www.teacher.notification.notificationList.data.NotificationRepository;
import com.solravel.www.teacher.timetable.data.TimetableRepository;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set in onCreate and used as the Context by the static helpers, so it is null until the
     * framework creates the application.
     */
    private static MyApplication _instance;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files so classes outside the primary dex can be found; this has
        // to happen before onCreate.
        MultiDex.install(this);
    }

    /**
     * Drops the teacher-side repository singletons so in-memory data from the signed-out teacher
     * is not served after the next login; resetTeacher calls it after the tables are emptied.
     */
    private static void clearCachedData() {
        AttendanceRepository.destroyInstance();
        EventsRepository.destroyInstance();
        NotificationRepository.destroyInstance();
        TimetableRepository.destroyInstance();
    }

    public static MyApplication getAppContext() {
        return _instance;
    }

    public static void logoutStudent() {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            // Flagging the FCM token for re-upload makes the next login register the device again.
            AppPreference.getInstance(getAppContext()).saveBoolean("need_to_update_fcm_token", true);
            AppDatabase appDatabase = AppDatabase.getInstance(getAppContext());
            // Empties every student table, including all children and all sync times, rather than
            // filtering by student id.
            appDatabase.notificationDao().deleteAllData();
            appDatabase.eventsNewDao().deleteAllData();
            appDatabase.attendanceDao().deleteAllData();
            appDatabase.timetableNewSDao().deleteAllData();
            appDatabase.homeworksDao().deleteAllData();
            appDatabase.virtualClassroomDao().deleteAllData();
            appDatabase.childDao().deleteAllData();
            appDatabase.lastSyncTimeDao().deleteData();

            appExecutors.mainThread().execute(() -> {
                Loaders.cancelProgressDialog();
                // The stored user type picks the route: a teacher keeps UserPreferences and
                // returns to the teacher home screen, while anyone else has them cleared and lands
                // on login. The comparison ignores case, and a missing value falls to the else
                // branch.
                if (UserPreferences.getInstance(_instance).getString("pre_user_is_type", "").equalsIgnoreCase("Teacher")) {
                    MainActivityTeacher.start(_instance, new Bundle());
                } else {
                    UserPreferences.getInstance(getAppContext()).clear();
                    LoginActivity.start(_instance);
                }
            });
        });
    }

    public static void resetApp() {
        resetApp("");
    }

    /**
     * The id is passed on unchanged, and an empty string stands for the logged-in student.
     */
    public static void resetApp(String studentId) {
        resetStudent(studentId);
    }

    private static void resetStudent(String studentId) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
            // User details are read here on the worker thread because the id fallback below needs
            // them.
            UserDetails userDetails = LocalStore.getInstance().getUserDetails(_instance.getApplicationContext());
            // An empty id means the currently logged-in student
            String mStudentId = studentId.isEmpty() ? userDetails.getId() : studentId;
            // The child row is deleted first so the following read returns only the children that
            // remain.
            appDatabase.childDao().deleteData(mStudentId);
            List<Child> mChildren = appDatabase.childDao().getData();
            int size = mChildren.size();
            // Per-student data is deleted only when other children remain; with none left,
            // logoutStudent wipes every table anyway.
            if (size > 0) {
                appDatabase.notificationDao().deleteAllData(mStudentId);
                appDatabase.eventsNewDao().deleteAllData(mStudentId);
                appDatabase.attendanceDao().deleteData(String.valueOf(mStudentId));
                appDatabase.timetableNewSDao().deleteData(mStudentId);
                appDatabase.homeworksDao().deleteAllData(String.valueOf(mStudentId));
                appDatabase.virtualClassroomDao().deleteAllData(String.valueOf(mStudentId));
                appDatabase.lastSyncTimeDao().deleteData(mStudentId);
                // Clears the selection flag on all children, then marks the first remaining child
                // as the selected one.
                appDatabase.childDao().unSelectAllChild(0);
                appDatabase.childDao().selectChild(1, ""+mChildren.get(0).getId());
            }
            appExecutors.mainThread().execute(() -> {
                Loaders.cancelProgressDialog();
                if (size > 0) {
                    LocalStore localStore = LocalStore.getInstance();
                    localStore.updateUser(_instance.getApplicationContext(), mChildren.get(0));
                    UserDetails currentDetails = localStore.getUserDetails(_instance);
                    currentDetails.setSelectedChildName(mChildren.get(0).getFirstLastName());
                    // The child name is shown only when there is a choice: with three children and
                    // one removed, size is 2 and the flag is true; with one child left it is
                    // false.
                    currentDetails.setShowSelectedChildName(size > 1);
                    localStore.setUserDetails(_instance, currentDetails);
                    MainActivity.start(_instance.getApplicationContext(), new Bundle());
                } else {
                    // No children remain, so the student is fully logged out; that call runs its
                    // own disk-IO pass before opening a screen.
                    logoutStudent();
                }
            });
        });
    }

    public static void resetTeacher() {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            // Unlike logoutStudent, the teacher reset always clears user preferences and sets both
            // FCM token flags.
            UserPreferences.getInstance(getAppContext()).clear();
            AppPreference appPreference = AppPreference.getInstance(getAppContext());
            appPreference.saveBoolean("need_to_update_fcm_token", true);
            appPreference.saveBoolean("need_to_update_fcm_token_for_teacher", true);
            AppDatabase appDatabase = AppDatabase.getInstance(getAppContext());
            appDatabase.timetableNewTDao().deleteAllData();
            appDatabase.notificationTeacherDao().deleteAllData();
            appDatabase.homeworksTeacherDao().deleteAllData();
            appDatabase.eventsTeacherDao().deleteAllData();
            appDatabase.lastSyncTimeTeacherDao().deleteData();
            clearCachedData();
            appExecutors.mainThread().execute(() -> {
                Loaders.cancelProgressDialog();
                LoginActivity.start(getAppContext());
            });
        });
    }

    // One-time migrations and sync resets, each guarded by a preference flag
    private void resetValuesToGetAllOldData() {

        AppPreference pref = AppPreference.getInstance(_instance);
        // Every flag defaults to true, so the first start performs each block. Each block sets its
        // flag to false only after its work finishes, so a block that is interrupted runs again at
        // the next start.
        boolean needToClearValues = pref.getBoolean("need_to_clear_values_for_old_data", true);

        if (needToClearValues) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                // Deleting all sync times forces a full download of old data on the next sync.
                appDatabase.lastSyncTimeDao().deleteData();
                pref.saveBoolean("need_to_update_fcm_token", true);
                pref.saveBoolean("need_to_clear_values_for_old_data", false);
            });
        }
	
        if (pref.getBoolean("need_to_refresh_homework", true)) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                // Only the homework sync time is removed, so only homework is fetched again.
                appDatabase.lastSyncTimeDao().deleteData(SingleRecordTypes.HOMEWORK.getValue());
                pref.saveBoolean("need_to_refresh_homework", false);
            });
        }

        if (pref.getBoolean("need_to_refresh_teacher_homework", true)) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                appDatabase.lastSyncTimeTeacherDao().deleteData(SingleRecordTypes.HOMEWORK.getValue());
                pref.saveBoolean("need_to_refresh_teacher_homework", false);
            });
        }


        if (pref.getBoolean("need_to_move_notification_table_Data", true)) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                // Copies legacy notifications into the new table, turning the numeric ids into
                // strings through string concatenation, then empties the old table.
                List<Notification> mList = appDatabase.oldNotificationDao().getAllData();

                List<NotificationNew> notificationNewList = new ArrayList<>(mList.size());
                for (Notification notification : mList) {
                    NotificationNew notificationNew = new NotificationNew();
                    notificationNew.setTitle(notification.getTitle());
                    notificationNew.setCreatedAt(notification.getCreatedAt());
                    notificationNew.setBody(notification.getBody());
                    notificationNew.setChildId("" + notification.getChildId());
                    notificationNew.setId("" + notification.getId());
                    notificationNewList.add(notificationNew);
                }
                // The insert comes before the old table is deleted, so a failure during the insert
                // leaves the legacy rows in place for the next attempt.
                appDatabase.notificationDao().insert(notificationNewList);
                appDatabase.oldNotificationDao().deleteAllData();
                pref.saveBoolean("need_to_move_notification_table_Data", false);
            });
        }

        if (pref.getBoolean("need_to_move_events_table_Data", true)) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                // Events move the same way; besides the id, latitude, longitude and school id also
                // become strings.
                List<Event> mList = appDatabase.eventsDao().getData();

                List<EventNew> mNewList = new ArrayList<>(mList.size());
                for (Event event : mList) {
                    EventNew eventNew = new EventNew();
                    eventNew.setId("" + event.getId());
                    eventNew.setTitle(event.getTitle());
                    eventNew.setDescription(event.getDescription());
                    eventNew.setStartDate(event.getStartDate());
                    eventNew.setEndDate(event.getEndDate());
                    eventNew.setRemindOn(event.getRemindOn());
                    eventNew.setAddress(event.getAddress());
                    eventNew.setLatitude("" + event.getLatitude());
                    eventNew.setLongitude("" + event.getLongitude());
                    eventNew.setSchoolId("" + event.getSchoolId());
                    mNewList.add(eventNew);
                }

                appDatabase.eventsNewDao().insert(mNewList);
                appDatabase.eventsDao().deleteAllData();
                pref.saveBoolean("need_to_move_events_table_Data", false);
            });
        }

        if (pref.getBoolean("need_to_move_child_table_Data", true)) {

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> {
                AppDatabase appDatabase = AppDatabase.getInstance(_instance.getApplicationContext());
                // The child migration also drops the teacher's attendance sync time, which forces
                // attendance to be fetched again.
                appDatabase.lastSyncTimeTeacherDao().deleteData(SingleRecordTypes.ATTENDANCE.getValue());

                List<ChildInfo> mList = appDatabase.childInfoDao().getData();

                List<Child> mNewList = new ArrayList<>(mList.size());
                for (ChildInfo childInfo : mList) {
                    Child child = new Child();
                    child.setId("" + childInfo.getId());
                    child.setFirstName(childInfo.getFirstName());
                    child.setLastName(childInfo.getLastName());
                    child.setMobile(childInfo.getMobile());
                    child.setEmail(childInfo.getEmail());
                    child.setHomePhone(childInfo.getHomePhone());
                    child.setDeviceToken(childInfo.getDeviceToken());
                    child.setSchoolId("" + childInfo.getSchoolId());
                    child.setUid(childInfo.getUid());
                    child.setRollNumber(childInfo.getRollNumber());
                    child.setStudentId("" + childInfo.getStudentId());
                    child.setAccessToken(childInfo.getAccessToken());
                    child.setGradeName(childInfo.getGradeName());
                    // Selection and badge state carry over, so the previously selected child stays
                    // selected after migration.
                    child.setIsChildSelected(childInfo.isChildSelected());
                    child.setShowBadge(childInfo.isShowBadge());
                    mNewList.add(child);
                }

                appDatabase.childDao().insert(mNewList);
                appDatabase.childInfoDao().deleteAllData();
                pref.saveBoolean("need_to_move_child_table_Data", false);
            });
        }

        pref.getBoolean("need_to_refresh_classroom", true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the migrations run because resetValuesToGetAllOldData and the static
        // helpers read _instance.
        _instance = this;

        resetValuesToGetAllOldData();
    }
}
