/*
 * Loads the current user's notifications through a NotificationRepository built from remote, local
 * Room and last-sync-time sources, and feeds them to the list view. start runs a refreshing load
 * on the first call when the network is available, and a plain load otherwise. A refreshing load
 * calls refreshData on the repository, shows the spinner and posts an FCMRemoveBadge event for the
 * bottom navigation. Results are copied into listOfData, which onItemClick indexes to build the
 * detail bundle.
 */
package com.solravel.www.student.notifications.notificationsList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.enums.BottomNavigationTypes;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;
import com.solravel.www.student.notifications.notificationsList.data.NotificationLocalDataSource;
import com.solravel.www.student.notifications.notificationsList.data.NotificationRemoteDataSource;
import com.solravel.www.student.notifications.notificationsList.data.NotificationRepository;
import com.solravel.www.student.roomDB.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NotificationPresenter implements NotificationContract.Presenter {

    private ArrayList<NotificationNew> listOfData = new ArrayList<>();
    private final NotificationRepository mRepository;
    private final NotificationContract.View mView;
    /**
     * True from construction until the first start; the fragment creates a new presenter in each
     * onCreate, so this covers one fragment instance.
     */
    private boolean isFirstCall;

    public NotificationPresenter(AppDatabase database, NotificationContract.View mView) {
        mRepository = NotificationRepository.getInstance(NotificationRemoteDataSource.getInstance(),
                NotificationLocalDataSource.getInstance(database.notificationDao()),
                LastSyncTimeLocalDataSource.getInstance(database.lastSyncTimeDao()));
        this.mView = mView;
        mView.setPresenter(this);
        isFirstCall = true;
    }

    /**
     * isRefreshing decides whether refreshData is called and the badge is cleared;
     * showLoadingIndicator only controls the spinner. The public overload passes the same value
     * for both.
     */
    private void loadData(final boolean isRefreshing, boolean showLoadingIndicator) {

        if (isRefreshing) {
            mRepository.refreshData();
        }

        HashMap<String, String> map = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        map.put("access_token", userDetails.getAccessToken());
        map.put("login_type", userDetails.getLoginType());

        // When false, this also clears a spinner that is already showing, such as one started by a
        // pull.
        mView.setLoadingIndicator(showLoadingIndicator);

        mRepository.getData(userDetails.getId(), map, new NetworkResponseCallBack() {
            @Override
            public void onError(String message) {

                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(message);
                }
            }

            @Override
            public void onSuccess(Object object) {

                // The repository returns an already-built list rather than JSON.
                ArrayList<NotificationNew> list = (ArrayList<NotificationNew>) object;
                listOfData.clear();
                // Clearing first leaves listOfData equal to the new result; the view is handed
                // this same list object.
                listOfData.addAll(0, list);
                // The badge is cleared only for refreshing loads, that is, a pull or the first
                // start with the network available.
                updateBadgeOnBottomNavigation(isRefreshing);
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    private void updateBadgeOnBottomNavigation(boolean shouldUpdate){
        if (shouldUpdate) {
            FCMRemoveBadge badge = new FCMRemoveBadge();
            badge.setBadgePosition(BottomNavigationTypes.NOTIFICATION.getValue());
            badge.setNotificatType(FCMTypes.NOTIFICATION.getValue());
            EventBus.getDefault().post(badge);
        }
    }

    //---------- override methods ----------
    @Override
    public void loadData(boolean isRefreshing) {
        loadData(isRefreshing, isRefreshing);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The position comes from the adapter and indexes listOfData, which holds the same entries
        // the adapter was last given through showData.
        bundle.putParcelable("notification", listOfData.get(position));
        mView.showDetailView(bundle);
    }

    @Override
    public void start() {
        // First start with the network available calls loadData(true), which refreshes, shows the
        // spinner and clears the badge. First start offline calls loadData(false). Every later
        // start calls loadData(false), with no spinner and no refresh.
        if (isFirstCall) {
            boolean isNetworkAvailable = Validation.isNetworkAvailable(mView.getContext());
            // isFirstCall is true inside this branch, so the argument equals network availability.
            loadData(isFirstCall && isNetworkAvailable);
            isFirstCall = false;
        } else {
            loadData(isFirstCall);
        }
    }

    @Override
    public void stop() {

    }
}
