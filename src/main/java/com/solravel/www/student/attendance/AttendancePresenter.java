/*
 * Loads the signed-in user's attendance through AttendanceRepository and feeds the result to the
 * view. Each load builds query parameters from the access token and login type in the stored user
 * details, optionally tells the repository to refresh first, and on success shows the list, stops
 * the spinner and toggles the empty view. For forced loads it also posts an event that clears the
 * attendance badge on the bottom navigation.
 */
package com.solravel.www.student.attendance;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.attendance.data.AttendanceLocalDataSource;
import com.solravel.www.student.attendance.data.AttendanceRemoteDataSource;
import com.solravel.www.student.attendance.data.AttendanceRepository;
import com.solravel.www.student.enums.BottomNavigationTypes;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;
import com.solravel.www.student.roomDB.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AttendancePresenter implements AttendanceContract.Presenter {

    private final AttendanceContract.View mView;
    private final AttendanceRepository mRepository;
    /**
     * True until the first start call, so the first load after creation is forced and later ones
     * are not.
     */
    private boolean isFirstCall;

    public AttendancePresenter(AppDatabase appDatabase, AttendanceContract.View view) {
        mRepository = AttendanceRepository.getInstance(AttendanceRemoteDataSource.getInstance(),
                AttendanceLocalDataSource.getInstance(appDatabase.attendanceDao()),
                LastSyncTimeLocalDataSource.getInstance(appDatabase.lastSyncTimeDao()));

        mView = view;
        // The view only learns of its presenter through this call.
        mView.setPresenter(this);
        isFirstCall = true;
    }

    private void loadData(boolean forceUpdate, boolean showLoadingUI) {
        mView.setLoadingIndicator(showLoadingUI);
        if (forceUpdate) {
            mRepository.refreshData();
        }

        HashMap<String, String> map = new HashMap<>();
        UserDetails user = LocalStore.getInstance().getUserDetails(mView.getContext());
        map.put("access_token", user.getAccessToken());
        map.put("login_type", user.getLoginType());

        mView.setLoadingIndicator(true);
        mRepository.getData(user.getId(), map, new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMsg) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // The repository's result is used as a raw list of Attendance records, and
                // showData receives it unchecked.
                ArrayList data = (ArrayList) obj;
                mView.showData(data);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(data.isEmpty());
                // Badge clearing follows only forced loads: for example, the first resume or a
                // pull-to-refresh posts FCMRemoveBadge, while a later plain resume does not.
                updateBadgeOnBottomNavigation(forceUpdate);
            }
        });
    }

    private void updateBadgeOnBottomNavigation(boolean forceUpdate) {
        if (forceUpdate) {
            FCMRemoveBadge fcmRemoveBadge = new FCMRemoveBadge();
            fcmRemoveBadge.setBadgePosition(BottomNavigationTypes.ATTENDANCE.getValue());
            fcmRemoveBadge.setNotificatType(FCMTypes.ATTENDANCE.getValue());
            EventBus.getDefault().post(fcmRemoveBadge);
        }
    }

    @Override
    public void loadData(boolean forceUpdate) {
        loadData(forceUpdate, true);
    }

    @Override
    public void start() {
        // On the first onResume this calls loadData(true) and flips isFirstCall to false; every
        // later onResume calls loadData(false).
        loadData(isFirstCall);
        if (isFirstCall) {
            isFirstCall = !isFirstCall;
        }
    }

    @Override
    public void stop() {

    }
}
