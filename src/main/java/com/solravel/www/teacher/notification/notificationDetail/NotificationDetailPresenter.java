/*
 * Fills the detail view from one of two sources, chosen by the "from_notification" flag in the
 * fragment arguments. When the list opens the screen, the bundle already holds the parcelled
 * NotificationTeacher. When a push opens it, the presenter reads the id from the push payload,
 * calls the single-record endpoint and shows the first notification that comes back.
 */
package com.solravel.www.teacher.notification.notificationDetail;

import android.os.Bundle;

import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.models.fcm_notification.FCMNotificationTeacher;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.models.responses.GetNotificationResponse;
import com.solravel.www.teacher.network.ApiController;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the notification the list passed or, when opened from a push, fetches it by the id in the
 * push payload.
 */
public class NotificationDetailPresenter implements NotificationDetailContract.Presenter {

    private final Bundle mBundle;
    private final NotificationDetailContract.View mView;

    public NotificationDetailPresenter(Bundle bundle, NotificationDetailContract.View view) {
        mBundle = bundle;
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Shows the loader first; both callbacks hide it again, but only while the view is still
     * attached.
     */
    private void callDetailAPI(String id) {
        mView.setLoadingIndicator(true);

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        params.put("id", id);
        // model_type tells the shared single-record call which kind of record the id belongs to.
        params.put("model_type", SingleRecordTypes.NOTIFICATION.getValue());

        ApiController.getInstance().singleRecord(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // Like onError, a response for a detached fragment is dropped.
                if (!mView.isActive()) return;
                GetNotificationResponse response = new Gson().fromJson((String) object, GetNotificationResponse.class);
                List<NotificationTeacher> list = response.getNotifications();
                // A missing or empty notifications array is reported with the no_event_found
                // string instead of leaving the screen blank.
                if (list != null && list.size() > 0) {
                    mView.showData(list.get(0));
                } else {
                    mView.showError(mView.getContext().getString(R.string.no_event_found));
                }
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void start() {
        // A push carries its payload as JSON under "custom_data".
        if (mBundle.getBoolean("from_notification", false)) {
            FCMNotificationTeacher notification = new Gson().fromJson(mBundle.getString("custom_data"), FCMNotificationTeacher.class);
            // Gson gives null when custom_data is absent; no request is made then, and the screen
            // stays empty.
            if (notification != null) {
                callDetailAPI(notification.getNotificationId());
            }
        } else {
            // The key and the type match what NotificationPresenter.onItemClick puts in the
            // bundle.
            mView.showData(mBundle.getParcelable("notification"));
        }
    }

    /**
     * Nothing to release here; the isActive checks deal with late callbacks.
     */
    @Override
    public void stop() {

    }
}
