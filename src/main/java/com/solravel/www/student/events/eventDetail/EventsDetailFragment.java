/*
 * Shows one event's title, dates, address and HTML description as the view half of a presenter
 * pair. onCreate builds EventsDetailPresenter, which registers itself through setPresenter.
 * onResume then calls start, so the event is shown from the arguments or fetched again on each
 * resume, and onStop calls stop. Tapping the underlined address asks the presenter, which calls
 * showMapView to open the event's coordinates in Google Maps. Errors appear as a snackbar only
 * while the fragment is added.
 */
package com.solravel.www.student.events.eventDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.myapplication.util.Loaders;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentEventDetailBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.EventNew;

public class EventsDetailFragment extends BaseFragment implements EventsDetailContract.View {

    /**
     * Set by the presenter's constructor in onCreate, so it is non-null before onResume and
     * onViewCreated use it.
     */
    private EventsDetailContract.Presenter mPresenter;
    // Declare global objects here
    private FragmentEventDetailBinding mBinding;

    /*********************************Local Life Cycle Events*************************************/
    public EventsDetailFragment() {
    }

    public static EventsDetailFragment newInstance(Bundle bundle) {
        EventsDetailFragment eventsDetailFragment = new EventsDetailFragment();
        eventsDetailFragment.setArguments(bundle);
        return eventsDetailFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Bind XML layout using data-binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The new presenter is not kept here; its constructor hands itself back through
        // setPresenter.
        new EventsDetailPresenter(bundle,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen shows the data again or repeats the
        // request.
        mPresenter.start();
        setScreenTitle(getString(R.string.event_detail)); //set title of screen
        // Registers this fragment as the listener for the back button, so its clicks come to
        // onClick below.
        showBackButton(); //show back navigation button from the page
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // OR-ing keeps the existing paint flags and adds only the underline.
        mBinding.tvAddress.setPaintFlags(mBinding.tvAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onAddressClick();
            }
        });

        // Records a view of the student event detail screen through TrackingUtil.
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdEventsDetail);


    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /*********************************Inter Communication Between Activity and Fragment*************************************/

    @Override
    public void onClick(View v) {

        // Only the host's left menu button is handled here. showBackButton registers this
        // fragment as its listener.
        switch (v.getId()) {
            case R.id.llMenuLeft:
                navigateBack();
                break;
        }
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Same dialog handling as BaseFragment's helper, exposed here through the contract for the
        // presenter.
        if (active)
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        else Loaders.cancelProgressDialog();
    }

    @Override
    public void showError(String msg) {
        // isActive is isAdded, so a message that arrives after the fragment is detached is dropped
        // and no snackbar is made on a stale view.
        if (isActive())
            Validation.showSnackBar(mBinding.getRoot(), msg);
    }

    /**
     * Returns the view context kept by BaseFragment rather than the host, so it is null before
     * onViewCreated; the presenter uses it for user details and strings.
     */
    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showData(EventNew event) {
        mBinding.tvTitle.setText(event.getTitle());
        mBinding.tvDate.setText(event.getStartEndDate());

        //if address of event is available, show it or else simply hide location view
        String address = event.getAddress();
        // The address must be non-null; an empty string hides the location row.
        if(address.isEmpty()){
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            mBinding.llAddress.setVisibility(View.INVISIBLE);
        }else{
            mBinding.tvAddress.setText(address);
        }

        // Load HTML description content into Web-view
        loadHTML(mBinding.wv,event.getDescription());
    }

    @Override
    public void setPresenter(EventsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMapView(EventNew event) {

        String longitude = event.getLongitude();
        String latitude = event.getLatitude();
        // For example, latitude "51.5" and longitude "-0.1" give geo:51.5,-0.1?q=51.5,-0.1()&z=16.
        Uri gmmIntentUri = Uri.parse("geo:"+latitude+","+longitude+"?q="+latitude+","+longitude+"()&z=16");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Limits the intent to the Google Maps package; if that app is missing, resolveActivity
        // returns null and the error message is shown.
        mapIntent.setPackage("com.google.android.apps.maps");
        // Needs an attached activity, which holds when this runs from the address click.
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            showError(getString(R.string.no_app_found_to_perform_this_action));
        }
    }


}
