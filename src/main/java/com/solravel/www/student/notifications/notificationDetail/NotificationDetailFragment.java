/*
 * Shows one notification's title, creation date and HTML body, acting as the view half of a
 * presenter pair. onCreate builds a NotificationDetailPresenter from the fragment arguments, and
 * that presenter registers itself through setPresenter, so mPresenter is set before onResume calls
 * start. The presenter then drives the screen through setLoadingIndicator, showData and showError.
 * onStop calls the presenter's stop and swaps the back button shown on resume for the menu button.
 */
package com.solravel.www.student.notifications.notificationDetail;

import android.content.Context;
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
import com.solravel.www.databinding.FragmentDetailViewAllBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.NotificationNew;

public class NotificationDetailFragment extends BaseFragment implements NotificationDetailContract.View {

    /**
     * Assigned in onCreateView; showData and showError read it, so they may only run once the view
     * has been created.
     */
    private FragmentDetailViewAllBinding mBinding;
    private NotificationDetailContract.Presenter mPresenter;

    //---------- override methods ----------
    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // While this screen is open the left menu area acts as back navigation; any other click
        // goes to BaseFragment's handling.
        if (v.getId() == R.id.llMenuLeft) {
            navigateBack();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The presenter is not stored here; its constructor calls setPresenter(this), which fills
        // mPresenter before onResume uses it.
        new NotificationDetailPresenter(bundle, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_view_all, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, so coming back to this screen loads the notification again,
        // from the arguments or from the network.
        mPresenter.start();
        setScreenTitle(getString(R.string.notification_detail));
        showBackButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        // Undoes the showBackButton done in onResume, returning the shared toolbar to its menu
        // state.
        showMenuButton();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdNotificationDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void setPresenter(NotificationDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData(NotificationNew notification) {
        mBinding.tvTitle.setText(notification.getTitle());
        mBinding.tvDate.setText(notification.getCreatedAt());
        // The body is HTML and is rendered into the web view by BaseFragment's loadHTML rather
        // than set as plain text.
        loadHTML(mBinding.wv, notification.getBody());
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    //---------- static methods ----------
    public static NotificationDetailFragment newInstance(Bundle bundle) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
