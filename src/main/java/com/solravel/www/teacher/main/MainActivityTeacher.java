/*
 * Runs the teacher home screen: a navigation drawer opens events, the virtual classroom, the
 * student app, school info or logout, and a bottom navigation bar swaps the notification,
 * timetable, homework and attendance fragments into one container. currentFragment is kept current
 * by the replaceFragment override and is read by the tab listener, back handling and
 * activity-result forwarding. Between onStart and onStop the activity is registered on EventBus,
 * so push events can show a snackbar or a tab badge. Badges are also rebuilt from the stored
 * push-notification table at creation. Database reads run on a disk executor and post their
 * results back to the main thread.
 */
package com.solravel.www.teacher.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.models.NavigationDrawerItems;
import com.myapplication.models.UserDetails;
import com.myapplication.navigation_drawer.NavigationDrawerActivity;
import com.myapplication.preference.AppPreference;
import com.myapplication.util.CheckAppVersionUpdates;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityMainBinding;
import com.solravel.www.student.addChild.AddChildActivity;
import com.solravel.www.student.application.MyApplication;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.fcm_notification.FCMEventTeacher;
import com.solravel.www.student.models.fcm_notification.FCMNotificationTeacher;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.servise.fcm.UpdateDeviceToken;
import com.solravel.www.student.utils.CrashReport;
import com.solravel.www.teacher.about.AboutActivityTeacher;
import com.solravel.www.teacher.attendance.AttendanceFragment;
import com.solravel.www.teacher.enums.BottomNavigationTypes;
import com.solravel.www.teacher.events.EventsActivityTeacher;
import com.solravel.www.teacher.homework.HomeworkParentFragment;
import com.solravel.www.teacher.models.PushNotificationTeacher;
import com.solravel.www.teacher.network.ApiController;
import com.solravel.www.teacher.notification.NotificationParentFragment;
import com.solravel.www.teacher.profile.ProfileActivityTeacher;
import com.solravel.www.teacher.timetable.fragments.TimetableFragment;
import com.solravel.www.teacher.virtualClassroom.VirtualClassroomTeacherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityTeacher extends NavigationDrawerActivity implements OnItemClickListener {
    /**
     * The ITEM_ values are the ids given to drawer entries in getItemsList and matched in
     * onItemClick; the two entries built with id 0 match no case there.
     */
    private final int ITEM_EVENTS = 2;
    private final int ITEM_SWITCH = 3;
    private final int ITEM_LOGOUT = 6;
    private final int ITEM_ABOUT = 7;
    private final int ITEM_CLASSROOM = 8;
    /**
     * The fragment last passed to replaceFragment, or the one restored in onCreate; while it is
     * null the tab listener selects the tab but replaces nothing.
     */
    private Fragment currentFragment;
    private ActivityMainBinding mBinding;
    /**
     * Makes updateDeviceToken act at most once for each activity instance.
     */
    private boolean alreadyCalledDeviceToken = false;
    private CheckAppVersionUpdates checkAppVersionUpdates;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each branch replaces the fragment only when the visible one is of a different type,
            // so reselecting the current tab keeps its state; returning true marks the item
            // selected, and unknown ids return false.
            switch (item.getItemId()) {
                case R.id.navigation_message:
                    // Show Notification Fragment
                    if (currentFragment != null && !(currentFragment instanceof NotificationParentFragment)) {
                        // A fresh empty Bundle means a tab opened by hand carries no notification
                        // extras.
                        showNotificationFragment(new Bundle());
                    }
                    return true;

                case R.id.navigation_timetable:
                    // Show Timetable Fragment
                    if (currentFragment != null && !(currentFragment instanceof TimetableFragment)) {
                        showTimetableFragment(new Bundle());
                    }
                    return true;

                case R.id.navigation_homework:
                    // Show Homework Fragment
                    if (currentFragment != null && !(currentFragment instanceof HomeworkParentFragment)) {
                        replaceFragment(HomeworkParentFragment.newInstance(new Bundle()));
                    }
                    return true;

                case R.id.navigation_attendance:
                    // Show Attendance Fragment
                    if (currentFragment != null && !(currentFragment instanceof AttendanceFragment)) {
                        replaceFragment(AttendanceFragment.newInstance());
                    }
                    return true;
            }
            return false;
        }
    };

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivityTeacher.class);
        // Together these flags clear the existing task, so this activity becomes its only screen;
        // a null bundle is swapped for an empty one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        context.startActivity(intent);
    }

    private void callLogoutAPI() {
        UserDetails userDetail = LocalStore.getInstance().getTeacher(MainActivityTeacher.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", userDetail.getAccessToken());
        // The progress dialog is shown before the request and cancelled in both callbacks; local
        // logout runs only after the server succeeds, and on error the teacher stays signed in and
        // sees the message.
        setLoadingIndicator(true);
        ApiController.getInstance().logoutUser(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object message) {
                setLoadingIndicator(false);
                logoutUser();
            }

            @Override
            public void onError(String errorMessage) {
                setLoadingIndicator(false);
                Validation.showSnackBar(mBinding.getRoot(), errorMessage);
            }
        });
    }

    private List<NavigationDrawerItems> getItemsList() {
        List<NavigationDrawerItems> items = new ArrayList<>();
        // Entries are added in display order; the two with an empty title, icon 0 and a true last
        // argument carry id 0, which onItemClick ignores.
        items.add(new NavigationDrawerItems("", 0, false, 0, true));
        items.add(new NavigationDrawerItems(getString(R.string.menu_events), R.drawable.ic_timetable_icon, false, ITEM_EVENTS, false));
        items.add(new NavigationDrawerItems(getString(R.string.virtual_classroom), R.drawable.ic_description_black_24dp, false, ITEM_CLASSROOM, false));
        items.add(new NavigationDrawerItems(getString(R.string.switch_to_student_app), R.drawable.ic_student_account, false, ITEM_SWITCH, false));
        items.add(new NavigationDrawerItems("", 0, false, 0, true));
        items.add(new NavigationDrawerItems(getString(R.string.school_info), R.drawable.ic_about_school, false, ITEM_ABOUT, false));
        items.add(new NavigationDrawerItems(getString(R.string.menu_logout), R.drawable.ic_log_out_icon, false, ITEM_LOGOUT, false));

        return items;
    }

    private void logoutUser() {
        // MyApplication.resetTeacher and finish both run inside the disk-executor task, after the
        // server logout has succeeded.
        Runnable runnable = () -> {
            MyApplication.resetTeacher();
            finish();
        };
        new AppExecutors().diskIO().execute(runnable);
    }

    private void removeBadgeOnBottomNavigation(int position) {
        // The bar's first child is the menu view, and its children are the item views in menu
        // order; position indexes into them, as with
        // BottomNavigationTypes.NOTIFICATION.getValue().
        BottomNavigationMenuView bottomNavigationMenuView = ((BottomNavigationMenuView) mBinding.navigation.getChildAt(0));
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(position);
        // A badge added by showBadgeOnBottomNavigation sits at child index 2, so an item with
        // three or more children loses that view and one with two is left alone.
        if (itemView.getChildCount() > 2) {
            itemView.removeViewAt(2);
        }
    }

    private void removePushNotificationFromDB(int id) {
        AppExecutors appExecutors = new AppExecutors();
        // Deletes on the disk executor; onRemoveBadge passes the notification type as the id.
        Runnable runnable = () -> AppDatabase.getInstance(MainActivityTeacher.this).pushNotificationTeacherDao().delete(id);
        appExecutors.diskIO().execute(runnable);
    }

    private void setCrashReporting() {
        UserDetails userDetails = LocalStore.getInstance().getTeacher(MainActivityTeacher.this);
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // The numeric id is concatenated with an empty string to get the String these Crashlytics
        // calls take.
        firebaseCrashlytics.setUserId(userDetails.getId() + "");
        firebaseCrashlytics.setCustomKey("user_id", userDetails.getId() + "");
        firebaseCrashlytics.setCustomKey("login_type", userDetails.getLoginType());
    }

    private void setLoadingIndicator(boolean active) {
        if (active) {
            Loaders.showProgressDialog(MainActivityTeacher.this, getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    private void showBadgeOnBottomNavigation(int position) {
        BottomNavigationMenuView bottomNavigationMenuView = ((BottomNavigationMenuView) mBinding.navigation.getChildAt(0));
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(position);
        // Adds the badge only when the item has fewer than three children: an item with two
        // children gets the badge as its third, and a second call sees three and skips, so
        // repeated pushes never stack badges.
        if (itemView.getChildCount() < 3) {
            View badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
            itemView.addView(badge);
        }
    }

    private void showBadgesOfUnReadNotifications() {
        AppExecutors appExecutors = new AppExecutors();
        // The full table is read off the main thread, and the badge is drawn back on the main
        // thread; a null or empty list leaves the bar unchanged.
        Runnable runnable = () -> {
            List<PushNotificationTeacher> list = AppDatabase.getInstance(MainActivityTeacher.this).pushNotificationTeacherDao().getData();
            appExecutors.mainThread().execute(() -> {
                if (list != null && list.size() > 0) {
                    for (PushNotificationTeacher pushNotification : list) {
                        if (pushNotification.getType() == FCMTypes.NOTIFICATION.getValue()) {
                            // Several NOTIFICATION-type rows each call this, but the child-count
                            // guard leaves a single badge.
                            showBadgeOnBottomNavigation(BottomNavigationTypes.NOTIFICATION.getValue());
                        }
                    }
                }
            });
        };
        appExecutors.diskIO().execute(runnable);
    }

    private void showNotificationFragment(Bundle bundle) {
        replaceFragment(NotificationParentFragment.newInstance(bundle));
    }

    private void showTimetableFragment(Bundle bundle) {
        replaceFragment(TimetableFragment.newInstance(bundle));
    }

    private void showView(Bundle extras) {
        if (extras != null) {
            // Only extras flagged from_notification are routed; a missing type reads as -1 and
            // falls to the plain notification screen, as do missing extras or an unflagged bundle.
            if (extras.getBoolean("from_notification", false)) {
                int type = extras.getInt("type", -1);
                if (type == FCMTypes.NOTIFICATION.getValue()) {
                    // A NOTIFICATION push hands its extras to the notification fragment and
                    // selects the message tab; the listener then sees that fragment is already
                    // current and does not replace it again.
                    showNotificationFragment(extras);
                    mBinding.navigation.setSelectedItemId(R.id.navigation_message);
                } else if (type == FCMTypes.EVENTS.getValue()) {
                    // An EVENTS push still puts the notification fragment underneath before the
                    // events screen opens with the push extras.
                    showNotificationFragment(new Bundle());
                    startEventActivity(extras);
                } else {
                    showNotificationFragment(new Bundle());
                }

            } else {
                showNotificationFragment(new Bundle());
            }
        } else {
            showNotificationFragment(new Bundle());
        }
    }

    private void startAddChildActivity() {
        AppExecutors appExecutors = new AppExecutors();
        // The stored child records decide the target: with at least one child the student home
        // opens, otherwise the add-child screen opens, flagged as coming from the teacher app.
        Runnable runnable = () -> {
            List<?> list = AppDatabase.getInstance(MainActivityTeacher.this).childDao().getData();
            appExecutors.mainThread().execute(() -> {
                if (list.size() > 0) {
                    MainActivity.start(MainActivityTeacher.this, new Bundle());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("add_child_from_teacher", true);
                    AddChildActivity.start(MainActivityTeacher.this, bundle);
                    overridePendingTransition(0, 0);
                }
            });
        };
        appExecutors.diskIO().execute(runnable);
    }

    private void startEventActivity(Bundle bundle) {
        EventsActivityTeacher.start(MainActivityTeacher.this, bundle);
        overridePendingTransition(0, 0);
    }

    private void startVirtualClassroomActivity(Bundle bundle) {
        VirtualClassroomTeacherActivity.start(MainActivityTeacher.this, bundle);
        overridePendingTransition(0, 0);
    }

    private void updateDeviceToken() {
        // The flag is set before the preference check, so a later call returns early even when no
        // token update was needed.
        if (alreadyCalledDeviceToken) {
            // already token has been updated
            return;
        } else {
            alreadyCalledDeviceToken = true;
        }
        // A missing preference reads as true, so a token update runs unless the flag was stored as
        // false; the UpdateDeviceToken object is built only for its side effects.
        if (AppPreference.getInstance(this).getBoolean("need_to_update_fcm_token_for_teacher", true)) {
            new UpdateDeviceToken(MyApplication.getAppContext(), "", true);
        }
    }

    public void changeVisibilityOfBottomNavigation(boolean show) {
        // GONE also removes the bar from the layout, letting the fragment container take its
        // space.
        mBinding.navigation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the homework fragment receives forwarded results; results while another tab is
        // showing stop at the activity.
        if (currentFragment != null && currentFragment instanceof HomeworkParentFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Back first pops the current fragment's own child back stack; the activity's default
            // back runs only when that stack is empty.
            if (currentFragment != null && currentFragment.isAdded() && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                currentFragment.getChildFragmentManager().popBackStack();
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            // If the fragment check throws, the message is reported and the default back behaviour
            // still runs, so back is never swallowed.
            CrashReport.reportCrash(e.getMessage());
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llUserDetail:
                // onBackPressed runs before the profile opens and goes through the child
                // back-stack check above.
                onBackPressed();
                ProfileActivityTeacher.start(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the drawer setup, showView and the bottom bar calls that
        // read mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        showMenuButton(R.drawable.ic_menu_icon);
        initNavigationDrawer(this, getItemsList());
        setIsFromTeacher(true);
        setUserDetail();

        // showView sets currentFragment before the listener is attached. Tab switches depend on it
        // being non-null. A restored screen keeps its fragment, which becomes currentFragment.
        if (savedInstanceState == null)
            showView(getIntent().getExtras());
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The menu is inflated in code rather than from the layout, and the listener is attached
        // after the first fragment is in place.
        mBinding.navigation.inflateMenu(R.menu.t_navigation);
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mBinding.rightMenuView.llUserDetail.setOnClickListener(this);

        // Token update, badge rebuild and crash keys run once per creation; the version checker is
        // created last, and onResume reads its flag.
        updateDeviceToken();
        showBadgesOfUnReadNotifications();
        setCrashReporting();
        checkAppVersionUpdates = new CheckAppVersionUpdates(this);
    }

    /**
     * Priority 5 places this subscriber ahead of lower-priority subscribers on the same thread
     * mode. The snackbar action opens events marked as coming from a notification, with the push
     * as custom_data for the detail to load.
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMReceived(FCMEventTeacher fcmEvent) {
        Validation.showSnackBar(mBinding.getRoot(), getString(R.string.you_have_a_new_event), getString(R.string.menu_events), v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_notification", true);
            bundle.putString("custom_data", new Gson().toJson(fcmEvent));
            startEventActivity(bundle);
        });

    }

    @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
    public void onFCMReceived(FCMNotificationTeacher fcmNotification) {
        // Each pushed notification requests a badge on the notification tab, and the child-count
        // guard keeps it to one.
        showBadgeOnBottomNavigation(BottomNavigationTypes.NOTIFICATION.getValue());
    }

    @Override
    public void onItemClick(int position) {
        // position is compared with the ITEM_ ids, so an unmatched value, including the 0 of the
        // separator entries, does nothing.
        switch (position) {
            case ITEM_EVENTS:
                //show events screen
                startEventActivity(new Bundle());
                break;

            case ITEM_SWITCH:
                startAddChildActivity();
                break;

            case ITEM_LOGOUT:
                callLogoutAPI();
                break;

            case ITEM_ABOUT:
                //Show About School dynamic screen
                AboutActivityTeacher.start(this);
                overridePendingTransition(0, 0);
                break;
            case ITEM_CLASSROOM:
                startVirtualClassroomActivity(new Bundle());
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification tapped while this activity exists arrives here, and the new extras are
        // routed through the same rules as on first launch.
        showView(intent.getExtras());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveBadge(FCMRemoveBadge fcmRemoveBadge) {
        // Clears the tab badge at the given position, then deletes the stored notification whose
        // id equals the event's type value.
        removeBadgeOnBottomNavigation(fcmRemoveBadge.getBadgePosition());
        removePushNotificationFromDB(fcmRemoveBadge.getNotificatType());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check repeats on each resume only while the checker's needToUpdateApp flag is set.
        if (checkAppVersionUpdates != null && checkAppVersionUpdates.needToUpdateApp) {
            checkAppVersionUpdates.fetchVersionCode();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the visible
        // activity; non-sticky events posted while it is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Recording the fragment before delegating keeps currentFragment in step with every
        // replacement made through this activity, from tabs and showView alike.
        currentFragment = fragment;
        super.replaceFragment(fragment);
    }
}
