/*
 * Renders one teacher notification: its title, its creation date and its body. onCreate builds a
 * NotificationDetailPresenter from the arguments, and the presenter hands itself back through
 * setPresenter. onResume calls start, which either shows the item it was passed or fetches it, and
 * then sets the title and the back button. onStop puts the menu button back.
 */
package com.solravel.www.teacher.notification.notificationDetail;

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
import com.solravel.www.databinding.TFragmentDetailViewAllBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.models.NotificationTeacher;

/**
 * Detail screen for one teacher notification, with a back button in place of the menu button
 * while it is shown.
 */
public class NotificationDetailFragment extends BaseFragment implements NotificationDetailContract.View {

    private TFragmentDetailViewAllBinding mBinding;
    private NotificationDetailContract.Presenter mPresenter;

    @Override
    public Context getContext() {
        // Overrides Fragment.getContext so that BaseView callers, such as the presenter when it
        // reads the access token, get getLocalContext.
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before it touches the view from network callbacks, so a
        // detached fragment is left alone.
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // This screen asks for the back button while it is resumed, so a tap on llMenuLeft
        // navigates back; any other view id goes to BaseFragment.
        if (v.getId() == R.id.llMenuLeft) {
            navigateBack();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NotificationDetailPresenter(getArguments(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_detail_view_all, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, so a detail opened from a push asks the server again each
        // time the screen comes back.
        mPresenter.start();
        setScreenTitle(getString(R.string.notification_detail));
        showBackButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        showMenuButton();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherNotificationDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            // Shows a progress dialog, not the swipe spinner that the list uses.
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void setPresenter(NotificationDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(NotificationTeacher notification) {
        mBinding.tvTitle.setText(notification.getTitle());
        mBinding.tvDate.setText(notification.getCreatedAt());
        // The body goes to loadHTML with wv instead of being set as plain text.
        loadHTML(mBinding.wv, notification.getBody());
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    public static NotificationDetailFragment newInstance(Bundle bundle) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
