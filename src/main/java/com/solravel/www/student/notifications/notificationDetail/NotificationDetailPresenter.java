/*
 * Decides which notification the detail screen shows and passes it to the view. start reads the
 * bundle: when "from_notification" is true it parses the "custom_data" JSON as an FCMNotification
 * and requests that record by id from the single-record API; otherwise it takes the parcelable
 * stored under "notification". Both paths end in processData, which hands mNotification to the
 * view's showData.
 */
package com.solravel.www.student.notifications.notificationDetail;

import android.os.Bundle;

import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMNotification;
import com.solravel.www.student.models.responses.GetNotificationResponse;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationDetailPresenter implements NotificationDetailContract.Presenter {

    private Bundle mBundle;
    private final NotificationDetailContract.View mView;
    private NotificationNew mNotification;

    public NotificationDetailPresenter(Bundle bundle, NotificationDetailContract.View view) {
        mView = view;
        this.mBundle = bundle;
        // The presenter wires itself into the view here, which is why the fragment can create it
        // without keeping the reference.
        view.setPresenter(this);
    }

    /**
     * Sends the stored user's access token and login type together with the record id and the
     * notification model type. The loader is shown before the request and hidden in both
     * callbacks.
     */
    private void callDetailAPI(String id) {

        mView.setLoadingIndicator(true);

        HashMap<String, String> map = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        map.put("access_token", userDetails.getAccessToken());
        map.put("login_type", userDetails.getLoginType());
        map.put("id", "" + id);
        map.put("model_type", SingleRecordTypes.NOTIFICATION.getValue());

        ApiController.getInstance().singleRecord(map, new NetworkResponseCallBack() {
            @Override
            public void onError(String message) {

                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(message);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // Like onError, a response for a detached fragment is dropped.
                if (!mView.isActive()) return;

                Gson gson = new Gson();
                // The response arrives as a raw JSON string and is parsed into
                // GetNotificationResponse here.
                GetNotificationResponse notificationResponse = gson.fromJson((String) object, GetNotificationResponse.class);

                ArrayList<NotificationNew> list = notificationResponse.getNotifications();

                // Only the first record returned is shown; an empty list is reported to the user
                // through the no_event_found string.
                if (list.size() > 0) {
                    mNotification = list.get(0);
                    processData();
                } else {
                    mView.showError(mView.getContext().getString(R.string.no_event_found));
                }

                // Runs after either branch, so the loader is hidden whether or not a record was
                // found.
                mView.setLoadingIndicator(false);
            }
        });
    }

    private void processData() {
        mView.showData(mNotification);
    }

    //---------- override methods ----------
    @Override
    public void start() {

        // A push-opened screen carries its payload as JSON under "custom_data"; if that parses to
        // null, no request is made and the screen stays blank.
        if (mBundle != null && mBundle.getBoolean("from_notification", false)) {

            Gson gson = new Gson();
            FCMNotification notification = gson.fromJson(mBundle.getString("custom_data"), FCMNotification.class);

            if (notification != null) {
                callDetailAPI(notification.getNotificationId());
            }

        } else {
            // This branch handles the list screen's onItemClick, which puts the tapped item in the
            // bundle under "notification".
            mNotification = mBundle.getParcelable("notification");
            processData();
        }
    }

    @Override
    public void stop() {

    }
}
