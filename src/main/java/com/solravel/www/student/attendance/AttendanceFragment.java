/*
 * Screen that lists the signed-in student's attendance, acting as the view side of
 * AttendanceContract. onCreate builds an AttendancePresenter, which hands itself back through
 * setPresenter; onResume then starts it and registers for events, and onStop stops it and
 * unregisters. The presenter drives the screen through showData, showEmptyView, showError and
 * setLoadingIndicator, while pull-to-refresh and attendance push notifications ask it for a forced
 * reload.
 */
package com.solravel.www.student.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.models.fcm_notification.FCMAttendance;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.utils.MyEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceFragment extends BaseFragment implements AttendanceContract.View {

    private FragmentRecyclerViewBinding mBinding;
    private AttendanceContract.Presenter mPresenter;

    private void initViews() {
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull always forces a refresh from the repository, not just a read of
                // the cached list.
                mPresenter.loadData(true);
            }
        });
    }

    /**
     * Called on every successful load, so each load builds a fresh layout manager and adapter
     * rather than updating the old ones.
     */
    private void initializeAdapter(List<Attendance> data) {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(layoutManager);

        AttendanceAdapter adapter = new AttendanceAdapter();
        adapter.setList(data);
        // The fragment itself receives row taps.
        adapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
    }

    public static AttendanceFragment newInstance(Bundle bundle) {
        AttendanceFragment attendanceFragment = new AttendanceFragment();
        attendanceFragment.setArguments(bundle);

        return attendanceFragment;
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

        AppDatabase appDatabase = AppDatabase.getInstance(getActivity());
        // The presenter is not stored here: its constructor calls setPresenter, which fills
        // mPresenter before onResume uses it.
        new AttendancePresenter(appDatabase, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);

        return mBinding.getRoot();
    }

    /**
     * Being sticky, an attendance notification posted before this fragment registers in onResume
     * is still delivered once it does; priority 2 lets this handler receive it before
     * lower-priority subscribers.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onFCMNotificationReceived(FCMAttendance fcmAttendance) {
        if (fcmAttendance.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(getActivity()))) {
            setLoadingIndicator(true);
            mPresenter.loadData(true);
        } else {
            // A notification for another student is cleared so it is not redelivered on later
            // registrations; a matching one stays and triggers a forced reload with the spinner
            // shown.
            EventBus.getDefault().removeStickyEvent(FCMAttendance.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setScreenTitle(getString(R.string.menu_attendance));
        // start runs on every resume; only its first call forces a refresh.
        mPresenter.start();
        MyEventBus.registerBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        mPresenter.stop();
        MyEventBus.unRegisterBus(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdAttendanceList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(AttendanceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<Attendance> data) {
        initializeAdapter(data);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        mBinding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        Validation.showSnackBar(mBinding.getRoot(), errorMsg);
    }
}
