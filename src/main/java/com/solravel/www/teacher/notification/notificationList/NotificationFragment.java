/*
 * Shows the teacher's notifications in a RecyclerView with pull to refresh. onCreate builds a
 * NotificationPresenter, which registers itself through setPresenter. onResume sets the title and
 * calls start, which loads the data, and each showData builds a fresh adapter. Row taps and push
 * arguments both end in showDetailView, which hands the bundle to the parent fragment so it can
 * swap in the detail.
 */
package com.solravel.www.teacher.notification.notificationList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.notification.NotificationParentFragment;

import java.util.ArrayList;

/**
 * Teacher notification list inside NotificationParentFragment, which shows the detail screen.
 */
public class NotificationFragment extends BaseFragment implements NotificationContract.View {

    private TFragmentRecyclerViewBinding mBinding;
    private NotificationContract.Presenter mPresenter;
    /**
     * This is an instance field, so it stays false when the view is rebuilt after the detail is
     * popped, for as long as the fragment object lives.
     */
    private boolean checkBundleForNotification = true;

    /**
     * Runs for every load, so the RecyclerView gets a new adapter and a new layout manager each
     * time, which also returns it to the top.
     */
    private void initializeAdapter(ArrayList<NotificationTeacher> data) {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        mBinding.iRvSrLayout.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        NotificationAdapter adapter = new NotificationAdapter();
        adapter.setList(data);
        // Taps come back through onItemClick, which only forwards the position to the presenter.
        adapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NotificationPresenter(AppDatabase.getInstance(getActivity()), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_recycler_view, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.notifications));
        // start runs on every resume, and only the first call may reach the server.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull always asks for a refreshing load, which reads the server and clears the tab
        // badge.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(() -> mPresenter.loadData(true));

        // A push opens its detail only the first time the view is created, so coming back from
        // the detail shows the list.
        if (checkBundleForNotification) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getBoolean("from_notification", false)) {
                // The whole arguments bundle is passed on, because the detail presenter reads
                // from_notification and custom_data from it.
                showDetailView(bundle);
            }
            checkBundleForNotification = false;
        }

        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherNotificationList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The loading indicator is the swipe layout's own spinner.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<NotificationTeacher> list) {
        initializeAdapter(list);
    }

    /**
     * Works only inside NotificationParentFragment; with any other parent the cast fails.
     */
    @Override
    public void showDetailView(Bundle bundle) {
        ((NotificationParentFragment) getParentFragment()).showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        mBinding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    /**
     * The parent passes an empty bundle when it has no push, so getArguments is not null here when
     * the parent creates the fragment.
     */
    public static NotificationFragment newInstance(Bundle bundle) {
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
