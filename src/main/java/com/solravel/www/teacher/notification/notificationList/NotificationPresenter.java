/*
 * Drives the notification list. start picks either a server load or a cached load, and loadData
 * asks NotificationRepository for the notifications with the teacher's access token. The result is
 * copied into listOfData before it goes to the view, and a refreshing success also posts an
 * FCMRemoveBadge event on the default EventBus. onItemClick wraps the item at the tapped position
 * in a bundle for the detail screen.
 */
package com.solravel.www.teacher.notification.notificationList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.enums.BottomNavigationTypes;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.notification.notificationList.data.NotificationLocalDataSource;
import com.solravel.www.teacher.notification.notificationList.data.NotificationRemoteDataSource;
import com.solravel.www.teacher.notification.notificationList.data.NotificationRepository;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the teacher's notifications through the repository and keeps its own copy, so a tapped
 * position can be turned into an item.
 */
public class NotificationPresenter implements NotificationContract.Presenter {

    /**
     * Kept apart from the adapter's list; because showData hands the adapter this same order, a
     * tapped position picks the right item here.
     */
    private final ArrayList<NotificationTeacher> listOfData = new ArrayList<>();
    private final NotificationRepository mRepository;
    private final NotificationContract.View mView;
    /**
     * Lives only as long as this presenter, and the fragment makes a new presenter in each
     * onCreate.
     */
    private boolean isFirstCall = true;

    public NotificationPresenter(AppDatabase database, NotificationContract.View view) {
        mRepository = NotificationRepository.getInstance(NotificationRemoteDataSource.getInstance(),
                NotificationLocalDataSource.getInstance(new AppExecutors(), database.notificationTeacherDao()));
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * A refreshing load reads the server first; once it succeeds the messages count as read and
     * the badge on the tab is removed.
     */
    @Override
    public void loadData(final boolean isRefreshing) {
        if (isRefreshing) {
            mRepository.refreshData();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());

        // The spinner shows only for refreshing loads; a cache read runs without it.
        mView.setLoadingIndicator(isRefreshing);

        mRepository.getData(map, new NetworkResponseCallBack() {
            @Override
            public void onError(String message) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(message);
                }
            }

            @Override
            public void onSuccess(Object object) {
                listOfData.clear();
                // The repository must deliver an ArrayList of NotificationTeacher, or this cast
                // fails.
                listOfData.addAll((ArrayList<NotificationTeacher>) object);
                if (isRefreshing) {
                    FCMRemoveBadge badge = new FCMRemoveBadge();
                    badge.setBadgePosition(BottomNavigationTypes.NOTIFICATION.getValue());
                    badge.setNotificatType(FCMTypes.NOTIFICATION.getValue());
                    // The event carries the tab position and the push type, which say which badge
                    // to clear.
                    EventBus.getDefault().post(badge);
                }
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                // Runs after showData, so an empty result still gets a fresh, empty adapter before
                // the no-data layout appears.
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification", listOfData.get(position));
        mView.showDetailView(bundle);
    }

    @Override
    public void start() {
        // Only the first start goes to the server, and only with a network.
        if (isFirstCall) {
            isFirstCall = false;
            // For example, the first resume online calls loadData(true) and the first resume
            // offline calls loadData(false). Every later resume calls loadData(false), so new
            // messages need a pull to refresh.
            loadData(Validation.isNetworkAvailable(mView.getContext()));
        } else {
            loadData(false);
        }
    }

    @Override
    public void stop() {

    }
}
