/*
 * Hosts the pending homework list screen. onCreate builds the repository from Room DAOs and shared
 * data sources, and creates the presenter, which registers itself through setPresenter.
 * onViewCreated sets up the RecyclerView and swipe-to-refresh. onResume registers on the event bus
 * and calls start, and onStop undoes both. A forced reload comes from a swipe or from a homework
 * notification for the current student. A tapped row goes through the presenter and comes back as
 * a bundle, which is handed to the parent fragment.
 */
package com.solravel.www.student.homework.homeworkList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.myapplication.util.LocalStore;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.homework.HomeworkParentFragment;
import com.solravel.www.student.homework.homeworkList.data.HomeworkLocalDataSource;
import com.solravel.www.student.homework.homeworkList.data.HomeworkRemoteDataSource;
import com.solravel.www.student.homework.homeworkList.data.HomeworkRepository;
import com.solravel.www.student.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.utils.MyEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingHomeworkFragment extends BaseFragment implements HomeworkContract.View {

    private HomeworkAdapter mAdapter;
    private FragmentRecyclerViewBinding mBinding;
    /**
     * Set by the HomeworkPresenter constructor during onCreate, so it is non-null by the time the
     * views and listeners use it.
     */
    private HomeworkContract.Presenter mPresenter;

    public PendingHomeworkFragment() {
        // Required empty public constructor
    }

    /**
     * Needs mBinding, so it can run only after onCreateView.
     */
    private void init() {
        initializeAdapter();
        initViews();
    }

    private void initViews() {
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A forced load shows the spinner, refreshes the repository and clears the
                // homework badge.
                mPresenter.loadData(true);
            }
        });
    }

    private void initializeAdapter() {
        // Changes to the adapter's contents do not resize the RecyclerView, so layout can skip a
        // full remeasure.
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(mLayoutManager);

        mAdapter = new HomeworkAdapter();
        // Gives getItemCount a non-null list before the first load finishes.
        mAdapter.setList(new ArrayList<HomeworkNew>());
        // The fragment is the click listener and forwards each position to the presenter.
        mAdapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(mAdapter);
    }

    public static PendingHomeworkFragment newInstance(Bundle bundle) {
        PendingHomeworkFragment fragment = new PendingHomeworkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isActive() {
        // The presenter checks this to ignore errors that arrive after the fragment is detached.
        return isAdded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppDatabase appDatabase = AppDatabase.getInstance(getActivity());
        // The getInstance calls return shared instances. HomeworkLocalDataSource keeps the
        // executors and DAO from its first call. The presenter created below is not stored here;
        // it reaches mPresenter through setPresenter.
        HomeworkRepository repository = HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(), HomeworkLocalDataSource.getInstance(new AppExecutors(), appDatabase.homeworksDao()), LastSyncTimeLocalDataSource.getInstance(appDatabase.lastSyncTimeDao()));
        // Create the presenter
        new HomeworkPresenter(repository, 0, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here as well as in onStop.
        MyEventBus.unRegisterBus(this);
    }

    /**
     * Sticky, so a notification posted while the screen was paused is delivered when onResume
     * registers again. Delivery happens on the main thread.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onFCMNotificationReceived(FCMHomework notification) {

        // Removed first so the same notification is not delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(FCMHomework.class);

        String studentId = LocalStore.getInstance().getUserId(getActivity());

        // Only notifications whose student id matches the stored user id, ignoring case, trigger a
        // forced reload.
        if (notification.getStudentId().equalsIgnoreCase(studentId)) {
            mPresenter.loadData(true);
        } else {
            EventBus.getDefault().removeStickyEvent(FCMHomework.class);
        }
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and unregistered in onStop, so events arrive only while the screen is
        // visible.
        MyEventBus.registerBus(this);

        setScreenTitle(getString(R.string.menu_homework));

        // Runs after registration. It loads with a forced refresh only on the first start and when
        // the network is up.
        mPresenter.start();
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

        // Runs once the binding exists, because init reads views from mBinding.
        init();

        //Tracking
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdHomeworkList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The swipe layout's own refresh spinner serves as the loading indicator.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(HomeworkContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<HomeworkNew> listOfData) {
        // The adapter keeps the presenter's list reference.
        mAdapter.setList(listOfData);
    }

    /**
     * Expects the parent fragment to be a HomeworkParentFragment. Any other parent makes the cast
     * throw ClassCastException.
     */
    @Override
    public void showDetailView(Bundle bundle) {
        ((HomeworkParentFragment) getParentFragment()).showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // The no-data layout is shown only when the list is empty and hidden otherwise.
        mBinding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }
}
