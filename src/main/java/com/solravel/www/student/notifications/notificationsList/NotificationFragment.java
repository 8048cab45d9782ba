/*
 * Displays the signed-in student's notifications in a pull-to-refresh list and opens their detail
 * inside the parent NotificationParentFragment. onCreate creates a NotificationPresenter over the
 * app's Room database, which registers itself through setPresenter. onResume sets the title,
 * subscribes to the event bus and calls start; onStop stops the presenter and unsubscribes. The
 * presenter pushes results back through showData, showEmptyView, setLoadingIndicator and
 * showError. Row taps go from the adapter through onItemClick to the presenter, which builds the
 * bundle for showDetailView, and push messages on the bus trigger a reload when they belong to the
 * current user.
 */
package com.solravel.www.student.notifications.notificationsList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.myapplication.util.LocalStore;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMNotification;
import com.solravel.www.student.notifications.NotificationParentFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.utils.MyEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends BaseFragment implements NotificationContract.View {

    private FragmentRecyclerViewBinding mBinding;
    private NotificationContract.Presenter mPresenter;
    /**
     * An instance field, so it stays false when the view is destroyed and recreated for the same
     * fragment, for example on return from the detail screen, and the launch arguments are not
     * acted on again.
     */
    private boolean checkBundleForNotification = true;

    //---------- private methods ----------
    private void initViews() {
        // A pull gives a refreshing load, which also shows the spinner and clears the navigation
        // badge.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData(true);
            }
        });
    }

    /**
     * Called from every showData, so each load builds a new layout manager and adapter instead of
     * updating the existing one.
     */
    private void initializeAdapter(ArrayList<NotificationNew> data) {

        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(manager);

        NotificationAdapter adapter = new NotificationAdapter();
        adapter.setList(data);
        adapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
    }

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());
        new NotificationPresenter(database, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
        return mBinding.getRoot();
    }

    /**
     * Sticky, so the latest FCMNotification posted before registration is delivered as soon as
     * onResume registers, on the main thread; priority 2 puts this subscriber ahead of
     * lower-priority MAIN subscribers of the same event.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onFCMNotificationReceived(FCMNotification notification) {
        // A notification for the current student reloads the list; for another student the sticky
        // event is removed, so later registrations do not receive it again.
        if (notification.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(getActivity()))) {
            mPresenter.loadData(true);
        }
        else{
            EventBus.getDefault().removeStickyEvent(FCMNotification.class);
        }
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.notifications));
        // Registering before start means a pending sticky notification is handled at this point,
        // before the presenter's own start load.
        MyEventBus.registerBus(this);
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        MyEventBus.unRegisterBus(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // Open the detail view from the launch arguments only the first time the view is created.
        if (checkBundleForNotification) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getBoolean("from_notification", false)) {
                showDetailView(bundle);
            }
            // Inverting a true flag leaves it false, so this block runs at most once per fragment
            // instance.
            checkBundleForNotification = !checkBundleForNotification;
        }

        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdNotificationList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The swipe-refresh spinner also serves as the loading indicator for loads the presenter
        // starts itself.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<NotificationNew> list) {
        initializeAdapter(list);
    }

    /**
     * Requires this fragment to be hosted as a child of NotificationParentFragment, which shows
     * the detail screen in its place.
     */
    @Override
    public void showDetailView(Bundle bundle) {
        ((NotificationParentFragment) getParentFragment()).showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // Shows the no-data layout for an empty result and removes it otherwise.
        int visibility = isEmpty ? View.VISIBLE : View.GONE;
        mBinding.iNoDataLayout.noImageLayout.setVisibility(visibility);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    //---------- static methods ----------
    public static NotificationFragment newInstance(Bundle bundle) {
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
