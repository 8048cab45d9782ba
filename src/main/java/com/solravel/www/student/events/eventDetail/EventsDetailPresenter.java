/*
 * Loads the event for the detail screen and passes it to the view. When the arguments carry
 * from_notification, the custom_data JSON is parsed into an FCMEvent and that event id is fetched
 * through ApiController's single-record request; otherwise the EventNew parcel under "event" is
 * used as it is. Either way processData hands the event to showData, and the stored event is what
 * onAddressClick later opens on the map.
 */
package com.solravel.www.student.events.eventDetail;

import android.os.Bundle;

import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.models.fcm_notification.FCMEvent;
import com.solravel.www.student.models.responses.GetEventsResponse;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

//init presenter
public class EventsDetailPresenter implements EventsDetailContract.Presenter {

    private final EventsDetailContract.View mView;
    private Bundle mBundle;
    /**
     * Null until the parcel is read or the request returns a record; onAddressClick checks for
     * this.
     */
    private EventNew mEvent;

    public EventsDetailPresenter(Bundle bundle,EventsDetailContract.View fragment) {
        mView = fragment;
        mBundle = bundle;
        // The view gets its presenter here, so building the presenter is all the fragment needs to
        // do.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

        // A missing flag counts as false, and so does a null bundle.
        if (mBundle!=null && mBundle.getBoolean("from_notification",false)){

            String json = mBundle.getString("custom_data");
            Gson gson = new Gson();
            FCMEvent event = gson.fromJson(json,FCMEvent.class);

            // Gson returns null for null JSON, so a missing custom_data leads to no request and
            // nothing shown.
            if (event!=null)
                getEventDetailAPI(Long.valueOf(event.getEventId()));

        }else {
            // This branch dereferences the bundle, so it expects arguments to be present.
            mEvent = mBundle.getParcelable("event");
            processData();
        }
    }



    //fetch events API call
    private void getEventDetailAPI(long id){
        mView.setLoadingIndicator(true);

        HashMap<String,String> params = new HashMap<>();

        // Credentials come from the locally stored user, which is expected to exist for a
        // logged-in session.
        UserDetails registeredUser = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token",registeredUser.getAccessToken());
        params.put("login_type",registeredUser.getLoginType());

        // Concatenation turns the id into its decimal text, for example 42 becomes "42".
        params.put("id", id + "");
        params.put("model_type", SingleRecordTypes.EVENT.getValue());

        ApiController.getInstance().singleRecord(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // Like onError, a response for a detached fragment is dropped.
                if (!mView.isActive()) return;
                String jsonString = (String) response;

                Gson gson = new Gson();
                GetEventsResponse getEventsResponse = gson.fromJson(jsonString,GetEventsResponse.class);
                ArrayList<EventNew> events = (ArrayList<EventNew>) getEventsResponse.getEvents();

                // Only the first record is used; an empty list shows the no-event message.
                if(events.size()>0){
                    mEvent=events.get(0);
                    processData();
                }else{
                    mView.showError(mView.getContext().getString(R.string.no_event_found));
                }

                // Hidden after both the data and the empty-list cases.
                mView.setLoadingIndicator(false);
            }

            @Override
            public void onError(String message) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(message);
                }
            }
        });
    }

    private void processData(){
        mView.showData(mEvent);
    }

    @Override
    public void onAddressClick() {
        // Opens the map for the event currently held by the presenter, once there is one.
        if (mEvent != null)
            mView.showMapView(mEvent);
    }

    /**
     * Nothing to release; kept to satisfy the contract that onStop calls.
     */
    @Override
    public void stop() {

    }
}
