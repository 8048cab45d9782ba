/*
 * Loads the event for the detail screen and hands it to the view. The event comes from the
 * fragment's arguments or, when the screen is opened from a notification, from the server. start
 * picks the source: with from_notification set, it parses the notification's custom_data JSON for
 * an event id and requests that single record; otherwise it takes the parcelled event directly.
 * The loaded event is kept in mEvent so that address taps can open the map. The constructor
 * registers itself with the view, which must happen before the view calls start.
 */
package com.solravel.www.teacher.events.eventDetail;

import android.os.Bundle;

import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.models.fcm_notification.FCMEventTeacher;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.teacher.models.responses.GetEventsResponseTeacher;
import com.solravel.www.teacher.network.ApiController;

import java.util.HashMap;
import java.util.List;

public class EventsDetailPresenter implements EventsDetailContract.Presenter {

    private final EventsDetailContract.View mView;
    private Bundle mBundle;
    private EventTeacher mEvent;

    public EventsDetailPresenter(Bundle bundle, EventsDetailContract.View eventsView) {
        mView = eventsView;
        mBundle = bundle;
        mView.setPresenter(this);
    }

    private void callDetailAPI(String eventId) {
        mView.setLoadingIndicator(true);
        HashMap<String, String> params = new HashMap<>();
        // The teacher's access token comes from local storage through the view's context; the
        // request asks for one EVENT record with this id.
        params.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        params.put("id", eventId);
        params.put("model_type", SingleRecordTypes.EVENT.getValue());

        ApiController.getInstance().singleRecord(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Like onError, a response for a detached fragment is dropped.
                if (!mView.isActive()) return;
                String response = (String) o;
                Gson gson = new Gson();
                GetEventsResponseTeacher eventsResponse = gson.fromJson(response, GetEventsResponseTeacher.class);
                List<EventTeacher> events = eventsResponse.getEvents();
                // The single-record response is parsed with the events-list shape. Only the first
                // item is used, and an empty list is reported as no event found.
                if (events.size() > 0) {
                    mEvent = events.get(0);
                    processData();
                } else {
                    mView.showError(mView.getContext().getString(R.string.no_event_found));
                }
                // Reached on both branches, so the loader shown at the start of the request is
                // always hidden once a response is handled.
                mView.setLoadingIndicator(false);
            }
        });
    }

    private void processData() {
        mView.showData(mEvent);
    }

    @Override
    public void onAddressClick() {
        // Uses the event held from the last load; there is none while it loads or after it failed.
        if (mEvent != null)
            mView.showMapView(mEvent);
    }

    @Override
    public void start() {
        // Runs on every resume, so a screen opened from a notification requests the record again
        // each time it returns.
        if (mBundle != null && mBundle.getBoolean("from_notification", false)) {
            Gson gson = new Gson();
            FCMEventTeacher fcmEvent = gson.fromJson(mBundle.getString("custom_data"), FCMEventTeacher.class);
            // Gson returns null for a missing custom_data string; nothing is then loaded and the
            // screen stays empty.
            if (fcmEvent != null) {
                callDetailAPI(fcmEvent.getEventId());
            }
        } else {
            // Without the notification flag, the event must arrive parcelled under "event",
            // because showData reads its fields straight away.
            mEvent = mBundle.getParcelable("event");
            processData();
        }
    }

    @Override
    public void stop() {

    }

}
