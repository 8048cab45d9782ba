/*
 * Shows one teacher event: title, date range, a tappable address and an HTML description. It is
 * driven by an EventsDetailPresenter created in onCreate. The presenter is started on every
 * onResume, so the data is re-shown or re-requested each time the screen comes back, and it is
 * stopped in onStop. Address taps go to the presenter, which calls back into showMapView to open
 * the location in Google Maps.
 */
package com.solravel.www.teacher.events.eventDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.myapplication.util.Loaders;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentEventDetailBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.models.EventTeacher;

public class EventsDetailFragment extends BaseFragment implements EventsDetailContract.View {

    private EventsDetailContract.Presenter mPresenter;
    private FragmentEventDetailBinding mBinding;

    public static EventsDetailFragment newInstance(Bundle extras) {
        EventsDetailFragment fragment = new EventsDetailFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMenuLeft) {
            navigateBack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The presenter registers itself with this view through setPresenter.
        new EventsDetailPresenter(bundle, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is already set here, because the presenter built in onCreate registered
        // itself through setPresenter.
        mPresenter.start();
        setScreenTitle(getString(R.string.event_detail));
        showBackButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ORs in the underline flag so the TextView's existing paint flags are kept.
        mBinding.tvAddress.setPaintFlags(mBinding.tvAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onAddressClick();
            }
        });
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherEventsDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // True shows a progress dialog and false cancels it. The presenter shows it before a
        // detail request and hides it when the response arrives.
        if (active) {
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void setPresenter(EventsDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData(EventTeacher event) {
        mBinding.tvTitle.setText(event.getTitle());
        mBinding.tvDate.setText(event.getStartEndDate());
        String address = event.getAddress();
        // getAddress must not return null, or isEmpty throws. An empty address makes the row
        // INVISIBLE rather than GONE, so it still takes its space in the layout.
        if (address.isEmpty()) {
            mBinding.llAddress.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvAddress.setText(address);
        }
        loadHTML(mBinding.wv, event.getDescription());
    }

    @Override
    public void showError(String error) {
        // Skipped once detached; the presenter's error callback and showMapView both reach this.
        if (isActive()) {
            Validation.showSnackBar(mBinding.getRoot(), error);
        }
    }

    @Override
    public void showMapView(EventTeacher event) {
        // Builds a geo URI centred on the event with a pin at the same point and zoom 16, e.g.
        // "geo:12.5,77.1?q=12.5,77.1()&z=16".
        Uri gmmIntentUri = Uri.parse("geo:" + event.getLatitude() + "," + event.getLongitude() + "?q="
                + event.getLatitude() + "," + event.getLongitude() + "()&z=16");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Limits the intent to the Google Maps package. If Maps is not installed, resolveActivity
        // returns null and an error snackbar is shown instead of starting anything.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            showError(getString(R.string.no_app_found_to_perform_this_action));
        }
    }

}
