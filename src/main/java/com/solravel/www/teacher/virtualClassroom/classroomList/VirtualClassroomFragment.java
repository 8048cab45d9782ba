/*
 * Hosts the teacher's classroom list screen. onCreate builds the presenter, which registers itself
 * through setPresenter; onViewCreated sets up the adapter and swipe-to-refresh; and onResume calls
 * start on the presenter to load data. The presenter then drives this view through
 * setLoadingIndicator, showData, showEmptyView and showError. Row taps go to the presenter, which
 * asks for the detail screen through the parent fragment.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.virtualClassroom.VirtualClassroomParentFragment;
import com.solravel.www.teacher.virtualClassroom.classroomList.data.VirtualClassroomRepository;

import java.util.ArrayList;

public class VirtualClassroomFragment extends BaseFragment implements VirtualClassroomContract.View {

    /**
     * Set from the presenter's constructor through setPresenter, so it is available from onCreate
     * onward.
     */
    private VirtualClassroomContract.Presenter mPresenter;

    private VirtualClassroomAdapter mAdapter;
    private FragmentRecyclerViewBinding mBinding;

    public VirtualClassroomFragment() {
        // Required empty public constructor
    }

    private void init() {
        initializeAdapter();
        initViews();
    }

    private void initViews() {
        // A pull always forces a refresh, and a forced refresh also shows the spinner.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(() -> mPresenter.loadData(true));
    }

    private void initializeAdapter() {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(layoutManager);

        mAdapter = new VirtualClassroomAdapter();
        // Starts with an empty list so that getItemCount works before the first data arrives.
        mAdapter.setList(new ArrayList<>());
        // The fragment acts as the row listener and passes positions to the presenter in
        // onItemClick.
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
        // Lets asynchronous callbacks check that the fragment is still attached before they touch
        // the view.
        return isAdded();
    }

    @Override
    public void onClick(View view) {
        // Treats the left menu button as back navigation; every other click goes to the base
        // class.
        if (view.getId() == R.id.llMenuLeft)
            navigateBack();
        else
            super.onClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Building the repository and presenter in onCreate ensures the presenter exists before
        // onResume calls start.
        VirtualClassroomRepository repository = VirtualClassroomRepository.getInstance(AppDatabase.getInstance(getActivity()));
        // The presenter is not kept in this method; its constructor hands itself to this fragment
        // through setPresenter.
        new VirtualClassroomPresenter(repository, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.virtual_classrooms));
        showBackButton();
        // Runs on every resume; the presenter decides whether to sync from the network or read
        // only the local cache.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        showBackButton();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on mBinding, which onCreateView has already set.
        init();

        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherVirtualClassList);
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
    public void showData(ArrayList<VirtualClassroomTeacherNew> listOfData) {
        mAdapter.setList(listOfData);
    }

    @Override
    public void showDetailView(Bundle bundle) {
        // The cast requires this fragment to be hosted as a child of
        // VirtualClassroomParentFragment.
        VirtualClassroomParentFragment parent = (VirtualClassroomParentFragment) getParentFragment();
        parent.showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean empty) {
        // Shows or hides the shared no-data layout.
        mBinding.iNoDataLayout.noImageLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        Validation.showSnackBar(mBinding.getRoot(), error);
    }
}
