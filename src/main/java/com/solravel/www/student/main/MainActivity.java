/*
 * Runs the student main screen: a bottom bar swaps five fragments in one container, and a
 * navigation drawer built from getItemsList opens other activities or logs out. The first screen
 * comes from launch extras through showView, which onNewIntent also uses. Tab and drawer choices
 * check a child-selected flag stored in UserPreferences. EventBus push events received between
 * onStart and onStop add a tab badge for the current student, or show a snackbar for another child
 * or school. Badges are rebuilt from unread push rows that are read on a disk executor and applied
 * on the main thread. Logout reads child ids from the database, calls the logout API, then clears
 * local state and finishes.
 */
package com.solravel.www.student.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.models.Child;
import com.myapplication.models.NavigationDrawerItems;
import com.myapplication.models.UserDetails;
import com.myapplication.navigation_drawer.NavigationDrawerActivity;
import com.myapplication.preference.AppPreference;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.CheckAppVersionUpdates;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityMainBinding;
import com.solravel.www.student.about.AboutActivityK;
import com.solravel.www.student.addChild.AddChildActivity;
import com.solravel.www.student.application.MyApplication;
import com.solravel.www.student.attendance.AttendanceFragment;
import com.solravel.www.student.enums.BottomNavigationTypes;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.events.EventsActivity;
import com.solravel.www.student.home.HomeFragment;
import com.solravel.www.student.homework.HomeworkParentFragment;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMAttendance;
import com.solravel.www.student.models.fcm_notification.FCMClassroom;
import com.solravel.www.student.models.fcm_notification.FCMEvent;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.models.fcm_notification.FCMNotification;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;
import com.solravel.www.student.models.postObjects.LogoutStudent;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.notifications.NotificationParentFragment;
import com.solravel.www.student.profile.ProfileActivity;
import com.solravel.www.student.results.ExamActivity;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.servise.fcm.UpdateDeviceToken;
import com.solravel.www.student.timetable.fragments.TimetableFragment;
import com.solravel.www.student.utils.CrashReport;
import com.solravel.www.student.virtualClassroom.VirtualClassroomActivity;
import com.solravel.www.teacher.main.MainActivityTeacher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends NavigationDrawerActivity implements OnItemClickListener {
    /**
     * Ids given to drawer entries in getItemsList and compared with the value onItemClick
     * receives.
     */
    private final int ITEM_ADD_CHILD = 1;
    private final int ITEM_EVENTS = 2;
    private final int ITEM_SWITCH = 3;
    private final int ITEM_LOGOUT = 6;
    private final int ITEM_ABOUT = 7;
    private final int ITEM_CLASSROOM = 8;
    private final int ITEM_EXAM = 9;
    /**
     * The fragment last placed through replaceFragment, or recovered from fragment_container after
     * recreation. It is null until one of those happens, and the tab listener replaces nothing
     * while it is null.
     */
    private Fragment currentFragment;
    private ActivityMainBinding mBinding;
    private CheckAppVersionUpdates checkAppVersionUpdates;
    /**
     * Limits updateDeviceToken to one run per activity instance, even though onCreate is the only
     * caller shown.
     */
    private boolean alreadyCalledDeviceToken = false;
    /**
     * Returning true marks the tab selected. When the shown fragment already has the tab's type,
     * nothing is replaced, so reselecting a tab keeps that fragment and its state.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        if (R.id.navigation_home != item.getItemId()) {
            // Every tab except home needs a selected child. noChildSelected() returns true when none
            // is selected, and returning false leaves the tab unselected.
            if (noChildSelected())
                return false;
        }

        // If currentFragment is null, no fragment is created here, yet returning true still marks
        // the tab selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                if (currentFragment != null && !(currentFragment instanceof HomeFragment))
                    replaceFragment(HomeFragment.newInstance(new Bundle()));
                return true;
            case R.id.navigation_timetable:
                if (currentFragment != null && !(currentFragment instanceof TimetableFragment))
                    replaceFragment(TimetableFragment.newInstance(new Bundle()));
                return true;
            case R.id.navigation_attendance:
                if (currentFragment != null && !(currentFragment instanceof AttendanceFragment))
                    replaceFragment(AttendanceFragment.newInstance(new Bundle()));
                return true;
            case R.id.navigation_homework:
                if (currentFragment != null && !(currentFragment instanceof HomeworkParentFragment))
                    replaceFragment(HomeworkParentFragment.newInstance(new Bundle()));
                return true;
            case R.id.navigation_message:
                if (currentFragment != null && !(currentFragment instanceof NotificationParentFragment))
                    replaceFragment(NotificationParentFragment.newInstance(new Bundle()));
                return true;
        }
        // Any menu id not listed above is refused, so its tab stays unselected.
        return false;
    };

    /**
     * logoutAPI turned the loading indicator on before this call, so both callbacks turn it off.
     * Only success clears local state; an error shows the server message and leaves the user
     * logged in.
     */
    private void callLogoutAPI(LogoutStudent logoutModal) {
        ApiController.getInstance().logoutUser(logoutModal, new NetworkResponseCallBack() {

            @Override
            public void onSuccess(Object object) {
                setLoadingIndicator(false);
                logoutUser();
            }

            @Override
            public void onError(String message) {
                setLoadingIndicator(false);
                showError(message);
            }
        });
    }

    /**
     * @return true if no child found or not selected child
     */
    private boolean noChildSelected() {
        // The default is false, so a user with no stored flag counts as having no child selected
        // and sees the snackbar.
        boolean isChildSelected = UserPreferences.getInstance(this).getBoolean("pre_is_child_selected", false);
        if (!isChildSelected) {
            Validation.showSnackBar(mBinding.getRoot(), getString(R.string.no_child_found_or_not_selected));
            return true;
        }
        return false;
    }

    /**
     * Builds the drawer in a fixed order: separator, then add child for any login type other than
     * Student, exams, events, virtual classroom, switch to teacher when the stored user type is
     * Teacher, separator, school info, logout. For example, a Student login that is not a teacher
     * gets 7 entries, and a parent who is also a teacher gets 9.
     */
    private List<NavigationDrawerItems> getItemsList() {
        List<NavigationDrawerItems> itemsList = new ArrayList<>();
        // An entry with an empty title, no icon, id 0 and a final true is used as a separator here
        // and again before school info.
        itemsList.add(new NavigationDrawerItems("", 0, false, 0, true));

        // The comparison ignores case, so "student" and "STUDENT" both hide the add-child entry.
        if (!LocalStore.getInstance().getUserDetails(this).getLoginType().equalsIgnoreCase("Student"))
            itemsList.add(new NavigationDrawerItems(getString(R.string.menu_add_child), R.drawable.ic_add_child_icon, false, ITEM_ADD_CHILD, false));
        itemsList.add(new NavigationDrawerItems(getString(R.string.exams), R.drawable.ic_class, false, ITEM_EXAM, false));
        itemsList.add(new NavigationDrawerItems(getString(R.string.menu_events), R.drawable.ic_events_icon, false, ITEM_EVENTS, false));
        itemsList.add(new NavigationDrawerItems(getString(R.string.virtual_classroom), R.drawable.ic_description_black_24dp, false, ITEM_CLASSROOM, false));

        if (UserPreferences.getInstance(this).getString("pre_user_is_type", "").equalsIgnoreCase("Teacher"))
            itemsList.add(new NavigationDrawerItems(getString(R.string.switch_to_teacher_app), R.drawable.ic_teacher_account, false, ITEM_SWITCH, false));
        itemsList.add(new NavigationDrawerItems("", 0, false, 0, true));
        itemsList.add(new NavigationDrawerItems(getString(R.string.school_info), R.drawable.ic_about_school, false, ITEM_ABOUT, false));
        itemsList.add(new NavigationDrawerItems(getString(R.string.menu_logout), R.drawable.ic_log_out_icon, false, ITEM_LOGOUT, false));

        return itemsList;
    }

    private void logoutUser() {
        // logoutStudent and then finish() both run on the disk executor thread, not the main
        // thread. finish() is called only after logoutStudent returns.
        AppExecutors appExecutors = new AppExecutors();

        appExecutors.diskIO().execute(() -> {
            MyApplication.logoutStudent();

            finish();
        });
    }

    /**
     * Clears the four non-home tabs. The home tab never receives a badge here, so it is not
     * touched.
     */
    private void removeAllBadgesFromBottomNavigation() {
        removeBadgeOnBottomNavigation(BottomNavigationTypes.NOTIFICATION.getValue());
        removeBadgeOnBottomNavigation(BottomNavigationTypes.HOMEWORK.getValue());
        removeBadgeOnBottomNavigation(BottomNavigationTypes.ATTENDANCE.getValue());
        removeBadgeOnBottomNavigation(BottomNavigationTypes.TIMETABLE.getValue());
    }

    /**
     * The BottomNavigationView's first child is its menu view, whose children are the item views
     * in tab order, so itemPosition indexes that list. A third child, at index 2, is treated as
     * the badge that showBadgeOnBottomNavigation added, and only it is removed. With two or fewer
     * children, nothing happens.
     */
    private void removeBadgeOnBottomNavigation(int itemPosition) {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mBinding.navigation.getChildAt(0);

        FrameLayout bottomNavigationItemView =
                (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(itemPosition);

        if (bottomNavigationItemView.getChildCount() > 2) {
            bottomNavigationItemView.removeViewAt(2);
        }
    }

    /**
     * Event rows are deleted by the user's school id, and every other type by the user id. This
     * matches getData in showBadgesOfUnReadNotifications, which reads by both ids.
     */
    private void removePushNotificationFromDB(int type) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            AppDatabase appDatabase = AppDatabase.getInstance(this);
            UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
            if (type == FCMTypes.EVENTS.getValue())
                appDatabase.pushNotificationDao().deleteEventData(type, userDetails.getSchoolId());
            else
                appDatabase.pushNotificationDao().deleteData(type, userDetails.getId());
        });
    }

    /**
     * Tags crash reports with the user id, turned into a string by concatenating "", and with the
     * login type, so reports can be grouped per user and role.
     */
    private void setCrashReporting() {
        UserDetails userDetail = LocalStore.getInstance().getUserDetails(this);

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(userDetail.getId() + "");
        crashlytics.setCustomKey("user_id", userDetail.getId() + "");
        crashlytics.setCustomKey("login_type", userDetail.getLoginType());
    }

    private void setLoadingIndicator(boolean showLoadingIndicator) {
        if (showLoadingIndicator)
            Loaders.showProgressDialog(this, getString(R.string.please_wait_str));
        else
            Loaders.cancelProgressDialog();
    }

    /**
     * A badge is added only while the item view has fewer than three children, so repeated pushes
     * or repeated rebuilds for the same tab never stack badges. The layout is inflated against the
     * menu view for its layout params, without attaching it, and then added to the item view.
     */
    private void showBadgeOnBottomNavigation(int itemPosition) {
        final BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mBinding.navigation.getChildAt(0);
        final FrameLayout bottomNavigation = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(itemPosition);

        if (bottomNavigation.getChildCount() < 3) {
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
            bottomNavigation.addView(v);
        }
    }

    /**
     * The query runs on the disk executor, and the view changes are posted back to the main
     * thread, because Android views may only be touched there. Only notification, homework and
     * attendance rows map to a tab; other types such as events are skipped. Existing badges are
     * not cleared first, so updateBottomNavigationBadges removes them before calling this.
     */
    private void showBadgesOfUnReadNotifications() {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            AppDatabase appDatabase = AppDatabase.getInstance(this);
            UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
            List<PushNotificationNew> list = appDatabase.pushNotificationDao().getData(userDetails.getId(), userDetails.getSchoolId());

            appExecutors.mainThread().execute(() -> {
                if (list != null && list.size() > 0) {
                    for (PushNotificationNew notificationNew : list) {
                        int type = notificationNew.getType();
                        BottomNavigationTypes navigationTypes;
                        if (type == FCMTypes.NOTIFICATION.getValue()) {
                            navigationTypes = BottomNavigationTypes.NOTIFICATION;
                        } else if (type == FCMTypes.HOMEWORK.getValue()) {
                            navigationTypes = BottomNavigationTypes.HOMEWORK;
                        } else if (type == FCMTypes.ATTENDANCE.getValue()) {
                            navigationTypes = BottomNavigationTypes.ATTENDANCE;
                        } else
                            continue;

                        showBadgeOnBottomNavigation(navigationTypes.getValue());
                    }
                }
            });
        });
    }

    /**
     * Always creates a new HomeFragment, even if one is already shown.
     */
    private void showHomeFragment() {
        replaceFragment(HomeFragment.newInstance(new Bundle()));
    }

    /**
     * Looks up the child row for the student id off the main thread. The snackbar is shown only
     * when that child exists and the activity is not finishing, since the result arrives after a
     * delay.
     */
    private void showMessageForNewDataOfOtherChild(String studentId) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            Child child = AppDatabase.getInstance(this).childDao().getData(studentId);

            appExecutors.mainThread().execute(() -> {
                if (child != null && !isFinishing()) {
                    Validation.showSnackBar(mBinding.getRoot(), "You got a new info for " + child.getFirstLastName());
                }
            });
        });
    }

    /**
     * Same flow as the child version, but it finds a child by school id, for classroom and event
     * pushes that belong to another school.
     */
    private void showMessageForNewDataOfOtherSchool(String schoolId) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            Child child = AppDatabase.getInstance(this).childDao().getChildWithSchoolId(schoolId);

            appExecutors.mainThread().execute(() -> {
                if (child != null && !isFinishing()) {
                    Validation.showSnackBar(mBinding.getRoot(), "You got a new Notification for " + child.getFirstLastName());
                }
            });
        });
    }

    /**
     * Notification routing applies only when the bundle has from_notification set to true. A
     * missing type reads as -1, matches no branch and falls through to home. For the three tab
     * types, the whole bundle goes to the new fragment, then the tab is selected; if the tab
     * listener is already attached, it finds a fragment of that type and does not replace it
     * again.
     */
    private void showView(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("from_notification", false)) {
            int type = bundle.getInt("type", -1);
            if (type == FCMTypes.NOTIFICATION.getValue()) {
                replaceFragment(NotificationParentFragment.newInstance(bundle));
                mBinding.navigation.setSelectedItemId(R.id.navigation_message);
                return;
            } else if (type == FCMTypes.HOMEWORK.getValue()) {
                replaceFragment(HomeworkParentFragment.newInstance(bundle));
                mBinding.navigation.setSelectedItemId(R.id.navigation_homework);
                return;
            } else if (type == FCMTypes.ATTENDANCE.getValue()) {
                replaceFragment(AttendanceFragment.newInstance(bundle));
                mBinding.navigation.setSelectedItemId(R.id.navigation_attendance);
                return;
            } else if (type == FCMTypes.CLASSROOM_STUDENT.getValue()) {
                // Classroom and event pushes put home in the container first, so backing out of
                // the launched activity returns to a screen with content.
                showHomeFragment();
                startVirtualClassroomActivity(bundle);
                return;
            } else if (type == FCMTypes.EVENTS.getValue()) {
                showHomeFragment();
                startEventActivity(bundle);
                return;
            }
        }

        showHomeFragment();
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity starts as its
     * root. The caller's extras are copied only when a bundle is given; a null bundle starts the
     * plain home view.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (bundle != null)
            starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * overridePendingTransition(0, 0) turns off the open animation. The other start helpers below
     * do the same.
     */
    private void startEventActivity(Bundle bundle) {
        EventsActivity.start(this, bundle);
        overridePendingTransition(0, 0);
    }

    private void startExamActivity(Bundle bundle) {
        ExamActivity.start(this, bundle);
        overridePendingTransition(0, 0);
    }

    private void startTeacherActivity(Bundle bundle) {
        MainActivityTeacher.start(this, bundle);
        overridePendingTransition(0, 0);
    }

    private void startVirtualClassroomActivity(Bundle bundle) {
        VirtualClassroomActivity.start(this, bundle);
        overridePendingTransition(0, 0);
    }

    /**
     * Removing first and then re-reading the database makes tabs whose rows were deleted lose
     * their badge, while unread ones get it back.
     */
    private void updateBottomNavigationBadges() {
        removeAllBadgesFromBottomNavigation();
        showBadgesOfUnReadNotifications();
    }

    /**
     * The preference defaults to true, so with no stored flag the token update runs. A new
     * UpdateDeviceToken is built with the application context rather than this activity.
     */
    private void updateDeviceToken() {
        if (alreadyCalledDeviceToken)
            return;
        alreadyCalledDeviceToken = true;
        boolean need_to_update_fcm_token = AppPreference.getInstance(this).getBoolean("need_to_update_fcm_token", true);
        if (need_to_update_fcm_token)
            new UpdateDeviceToken(MyApplication.getAppContext(), "", false);
    }

    /**
     * Lets hosted fragments hide the bottom bar with GONE, which also frees its layout space, and
     * show it again.
     */
    public void changeVisibilityOfBottomNavigation(boolean isFragmentVisible) {
        mBinding.navigation.setVisibility(isFragmentVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads every child row off the main thread, then copies the ids into an array in list order
     * and passes it to onSuccess on the main thread. An empty table gives a zero-length array, and
     * onError is never called from here.
     */
    public void getChildIds(NetworkResponseCallBack callBack) {
        AppExecutors appExecutors = new AppExecutors();
        AppDatabase appDatabase = AppDatabase.getInstance(this);
        appExecutors.diskIO().execute(() -> {
            List<Child> childList = appDatabase.childDao().getData();

            appExecutors.mainThread().execute(() -> {
                String[] childIds = new String[childList.size()];
                for (int i = 0; i < childList.size(); i++) {
                    childIds[i] = (childList.get(i).getId());
                }

                callBack.onSuccess(childIds);
            });
        });
    }

    /**
     * The access token and login type are read before the asynchronous work, and the loading
     * indicator is shown before the database read. The chain then runs getChildIds, callLogoutAPI
     * and logoutUser, with each step starting from the previous step's callback.
     */
    public void logoutAPI() {
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        String accessKey = userDetails.getAccessToken();
        String loginType = userDetails.getLoginType();

        setLoadingIndicator(true);
        getChildIds(new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                String[] childIds = (String[]) object;
                LogoutStudent logoutStudent = new LogoutStudent(loginType, accessKey, childIds);
                callLogoutAPI(logoutStudent);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * If the shown fragment has entries on its own child back stack, one is popped and the
     * activity stays. isAdded is checked first because getChildFragmentManager throws on a
     * fragment that is not attached. Any exception is reported with its message through
     * CrashReport, then default back handling runs.
     */
    @Override
    public void onBackPressed() {
        try {
            if (currentFragment != null && currentFragment.isAdded() && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0)
                currentFragment.getChildFragmentManager().popBackStack();
            else
                super.onBackPressed();
        } catch (Exception e) {
            CrashReport.reportCrash(e.getMessage());
            super.onBackPressed();
        }
    }

    /**
     * The base class's onClick runs first. For the user-detail header, onBackPressed runs before
     * the profile opens, so the back handling above takes effect first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llUserDetail:
                onBackPressed();
                ProfileActivity.start(this);
                break;
        }
    }

    /**
     * The binding must be set before anything that touches mBinding, and the menu must be inflated
     * before showView, whose setSelectedItemId needs the menu items. updateSelectedChildName
     * already rebuilds the badges, and the second badge pass at the end adds no duplicates because
     * of the child-count check in showBadgeOnBottomNavigation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        showMenuButton(R.drawable.ic_menu_icon);
        initNavigationDrawer(this, getItemsList());
        setIsFromTeacher(false);
        setUserDetail();
        mBinding.navigation.inflateMenu(R.menu.navigation);
        // The tab listener is attached only after showView, so the first screen chosen from the
        // launch extras skips the child-selected check. A restored screen keeps its fragment.
        if (savedInstanceState == null)
            showView(getIntent().getExtras());
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mBinding.rightMenuView.llUserDetail.setOnClickListener(this);
        updateSelectedChildName();
        updateDeviceToken();
        showBadgesOfUnReadNotifications();
        setCrashReporting();
        // Created last; onResume uses it only when it exists and reports that an update is needed.
        checkAppVersionUpdates = new CheckAppVersionUpdates(this);
    }

    /**
     * Priority 5 makes EventBus deliver to this subscriber before lower-priority subscribers on
     * the same thread mode. If the push's student id matches the stored user id, ignoring case,
     * the attendance tab gets a badge. Otherwise the sticky FCMAttendance event is removed and a
     * snackbar names the other child.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMAttendanceReceived(FCMAttendance fcmNotification) {
        if (fcmNotification.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(this))) {
            showBadgeOnBottomNavigation(BottomNavigationTypes.ATTENDANCE.getValue());
        } else {
            EventBus.getDefault().removeStickyEvent(FCMAttendance.class);
            showMessageForNewDataOfOtherChild(fcmNotification.getStudentId());
        }
    }

    /**
     * Same rule as attendance, applied to homework pushes and the homework tab.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMHomeworkReceived(FCMHomework fcmNotification) {
        if (fcmNotification.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(this))) {
            showBadgeOnBottomNavigation(BottomNavigationTypes.HOMEWORK.getValue());
        } else {
            EventBus.getDefault().removeStickyEvent(FCMHomework.class);
            showMessageForNewDataOfOtherChild(fcmNotification.getStudentId());
        }
    }

    /**
     * Same rule as attendance, applied to general notifications and the message tab.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMNotificationReceived(FCMNotification fcmNotification) {
        if (fcmNotification.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(this))) {
            showBadgeOnBottomNavigation(BottomNavigationTypes.NOTIFICATION.getValue());
        } else {
            EventBus.getDefault().removeStickyEvent(FCMNotification.class);
            showMessageForNewDataOfOtherChild(fcmNotification.getStudentId());
        }
    }

    /**
     * Matches by school rather than by student; an empty school id never matches and goes to the
     * other-school branch. The snackbar action builds the same from_notification and custom_data
     * extras that other launches carry, with the push serialized to JSON by Gson.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMReceived(FCMClassroom fcmNotification) {
        if (!fcmNotification.getSchoolId().isEmpty() && fcmNotification.getSchoolId().equalsIgnoreCase(LocalStore.getInstance().getUserDetails(this).getSchoolId())) {
            Validation.showSnackBar(mBinding.getRoot(), getString(R.string.you_have_a_new_virtual_class), getString(R.string.virtual_classroom), view -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_notification", true);
                bundle.putString("custom_data", new Gson().toJson(fcmNotification));
                startVirtualClassroomActivity(bundle);
            });
        } else {
            EventBus.getDefault().removeStickyEvent(FCMClassroom.class);
            showMessageForNewDataOfOtherSchool(fcmNotification.getSchoolId());
        }
    }

    /**
     * Same flow as the classroom push, but the snackbar action opens the events screen instead.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMReceived(FCMEvent fcmNotification) {
        if (!fcmNotification.getSchoolId().isEmpty() && fcmNotification.getSchoolId().equalsIgnoreCase(LocalStore.getInstance().getUserDetails(this).getSchoolId())) {
            Validation.showSnackBar(mBinding.getRoot(), getString(R.string.you_have_a_new_event), getString(R.string.menu_events), view -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_notification", true);
                bundle.putString("custom_data", new Gson().toJson(fcmNotification));
                startEventActivity(bundle);
            });
        } else {
            EventBus.getDefault().removeStickyEvent(FCMEvent.class);
            showMessageForNewDataOfOtherSchool(fcmNotification.getSchoolId());
        }
    }

    @Override
    public void onItemClick(int positionClicked) {
        // Only events and virtual classroom need a selected child; every other drawer item runs
        // even when none is selected. noChildSelected() returns true when the check fails, so the
        // negation lets the switch run.
        if (!((positionClicked == ITEM_EVENTS || positionClicked == ITEM_CLASSROOM) && noChildSelected()))
            switch (positionClicked) {
                case ITEM_ADD_CHILD:
                    showAddChildView();
                    break;
                case ITEM_CLASSROOM:
                    startVirtualClassroomActivity(new Bundle());
                    break;
                case ITEM_EXAM:
                    startExamActivity(new Bundle());
                    break;
                case ITEM_EVENTS:
                    startEventActivity(new Bundle());
                    break;
                case ITEM_SWITCH:
                    startTeacherActivity(new Bundle());
                    break;
                case ITEM_ABOUT:
                    AboutActivityK.start(this);
                    overridePendingTransition(0, 0);
                    break;
                case ITEM_LOGOUT:
                    logoutAPI();
                    break;
            }
    }

    /**
     * The new extras go straight to showView. getIntent() still returns the launching intent,
     * because setIntent is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showView(intent.getExtras());
    }

    /**
     * Not given a priority, so it runs at the EventBus default. Deleting the matching database
     * rows as well keeps a later badge rebuild from bringing the badge back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveBadge(FCMRemoveBadge fcmRemoveBadge) {
        removeBadgeOnBottomNavigation(fcmRemoveBadge.getBadgePosition());
        removePushNotificationFromDB(fcmRemoveBadge.getNotificatType());
    }

    /**
     * Checks the version again on each resume, but only while the checker reports that an update
     * is still needed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkAppVersionUpdates != null && checkAppVersionUpdates.needToUpdateApp)
            checkAppVersionUpdates.fetchVersionCode();
    }

    /**
     * Registering here and unregistering in onStop means pushes posted while the activity is
     * stopped are not delivered to these handlers.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before the base class stops, so no handler runs during the rest of the stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Every fragment swap in this class goes through here, which keeps currentFragment in step
     * with the tab listener and onBackPressed.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        currentFragment = fragment;
        super.replaceFragment(fragment);
    }

    public void showAddChildView() {
        AddChildActivity.start(this, new Bundle());
        overridePendingTransition(0,0);
    }

    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    /**
     * Public so other screens can refresh the child's name in the drawer and rebuild the badges
     * after the selected child changes.
     */
    public void updateSelectedChildName() {
        setSelectedChildName();
        updateBottomNavigationBadges();
    }
}
