/*
 * Shows the student's virtual classroom list in a swipe-to-refresh RecyclerView and passes user
 * actions to a VirtualClassroomPresenter built in onCreate. Loading starts in onResume through the
 * presenter's start, and the presenter calls back into showData, showEmptyView and
 * setLoadingIndicator. While resumed, the fragment listens on the event bus for a sticky classroom
 * notification and reloads when it names the signed-in user. A tapped row, or a launch bundle
 * flagged from_notification, opens the detail screen through the parent
 * VirtualClassroomParentFragment.
 */
package com.solravel.www.student.virtualClassroom.classroomList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.LocalStore;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.models.fcm_notification.FCMClassroom;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.utils.MyEventBus;
import com.solravel.www.student.virtualClassroom.VirtualClassroomParentFragment;
import com.solravel.www.student.virtualClassroom.classroomList.data.VirtualClassroomRepository;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirtualClassroomFragment extends BaseFragment implements VirtualClassroomContract.View {

    private FragmentRecyclerViewBinding mBinding;
    private VirtualClassroomContract.Presenter mPresenter;
    private VirtualClassroomAdapter mAdapter;
    /**
     * True until the first view is built, so a launch from a notification opens the detail screen
     * once, and not again when the list view is rebuilt on returning from it.
     */
    private boolean checkBundleForNotification = true;

    private void init() {
        initializeAdapter();
        initViews();
    }

    private void initViews() {
        // A pull to refresh forces a reload, which also shows the spinner.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(() ->
                mPresenter.loadData(true));
    }

    private void initializeAdapter() {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(mLayoutManager);
        mAdapter = new VirtualClassroomAdapter();
        // An empty list is set before attaching, since the adapter's item count reads its list
        // directly.
        mAdapter.setList(new ArrayList<>());
        // The fragment is the adapter's click listener; onItemClick below hands the position to
        // the presenter.
        mAdapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(mAdapter);
    }

    public static VirtualClassroomFragment newInstance(Bundle bundle) {

        VirtualClassroomFragment fragment = new VirtualClassroomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(android.view.View view) {
        if (view.getId() == R.id.llMenuLeft) {
            navigateBack();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtualClassroomRepository mRepository = VirtualClassroomRepository.getInstance(AppDatabase.getInstance(getActivity()));
        // The presenter constructor calls setPresenter on this view, so mPresenter is set here,
        // before onResume uses it.
        new VirtualClassroomPresenter(mRepository, this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventBus.unRegisterBus(this);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onFCMNotificationReceived(FCMClassroom notificationBean) {

        // The sticky event is removed first so that it is handled once and is not delivered again
        // on the next registration.
        EventBus.getDefault().removeStickyEvent(FCMClassroom.class);
        // Only a notification for the stored user id triggers a forced reload; getStudentId is
        // dereferenced, so it must not return null.
        if (notificationBean.getStudentId().equalsIgnoreCase(LocalStore.getInstance().getUserId(getActivity()))) {
            mPresenter.loadData(true);
        } else {
            EventBus.getDefault().removeStickyEvent(FCMClassroom.class);
        }
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening is limited to the resumed period; onStop unregisters again.
        MyEventBus.registerBus(this);
        setScreenTitle(getString(R.string.virtual_classrooms));
        showBackButton();
        // start runs on every resume; the presenter decides whether that call forces a refresh.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        showBackButton();
        MyEventBus.unRegisterBus(this);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (checkBundleForNotification) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getBoolean("from_notification", false)) {
                showDetailView(bundle);
            }
            checkBundleForNotification = !checkBundleForNotification;
        }
        // The binding is new for each created view, so the adapter and refresh listener are set up
        // again each time; the list refills when onResume calls start.
        init();
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdVirtualClassList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(VirtualClassroomContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<VirtualClassroom> data) {
        mAdapter.setList(data);
    }

    @Override
    public void showDetailView(Bundle bundle) {
        // This fragment must be a child of VirtualClassroomParentFragment, or the cast fails.
        VirtualClassroomParentFragment mFragment = (VirtualClassroomParentFragment) getParentFragment();
        mFragment.showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean active) {
        // GONE removes the no-data layout from the layout entirely when there is data.
        mBinding.iNoDataLayout.noImageLayout.setVisibility(active ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showError(String error) {
        Validation.showSnackBar(mBinding.getRoot(), error);
    }
}
