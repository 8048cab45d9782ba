/*
 * Lists the teacher's homeworks in a RecyclerView with pull-to-refresh and an add button. onCreate
 * builds a HomeworkRepository over remote, local and last-sync-time sources and hands it to a new
 * HomeworkPresenter, which registers itself through setPresenter. The presenter loads data on each
 * resume and pushes the results to showData and showEmptyView. Item taps and the fab both go to
 * the presenter, which calls back showHomeworkDetailView or showAddHomeWorkView; both of those are
 * handed on to the parent HomeworkParentFragment.
 */
package com.solravel.www.teacher.homework.homeworkListNew;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentHomeworkListBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.homework.HomeworkParentFragment;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkLocalDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRemoteDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRepository;
import com.solravel.www.teacher.lastSyncTimeData.LastSyncTimeLocalDataSource;
import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.ArrayList;

public class HomeworkFragment extends BaseFragment implements HomeworkContract.View {

    private SubjectsHomeworkAdapter mAdapter;
    private HomeworkContract.Presenter mPresenter;
    private TFragmentHomeworkListBinding mBinding;

    public HomeworkFragment() {
    }

    private void initViews() {
        initializeAdapter();
        // Swipe-to-refresh always asks for a cleared reload, which refreshes the repository and
        // shows the spinner.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData(true);
            }
        });
    }

    private void initializeAdapter() {

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mBinding.iRvSrLayout.rv.setLayoutManager(layoutManager);

        mAdapter = new SubjectsHomeworkAdapter();
        // The fragment acts as the adapter's click listener, and its onItemClick forwards the
        // tapped position to the presenter.
        mAdapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(mAdapter);

    }

    /**
     * The arguments bundle is empty because this screen needs no inputs.
     */
    public static HomeworkFragment newInstance() {
        HomeworkFragment fragment = new HomeworkFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMenuLeft:
                navigateBack();
                break;
            case R.id.fab:
                mPresenter.onAddHomeWorkClick();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase appDatabase = AppDatabase.getInstance(getActivity());
        // Both DAOs come from the same AppDatabase instance obtained for this activity.
        HomeworkRepository repository = HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(),
                HomeworkLocalDataSource.getInstance(new AppExecutors(), appDatabase.homeworksTeacherDao()),
                LastSyncTimeLocalDataSource.getInstance(new AppExecutors(), appDatabase.lastSyncTimeTeacherDao()));

        new HomeworkPresenter(repository, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_homework_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.menu_homework));
        // start runs on every resume, and the presenter decides whether this counts as a first
        // load.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fab is the only view wired up here; the refresh listener and the adapter are set up
        // in initViews, once the binding exists.
        mBinding.fab.setOnClickListener(this);
        initViews();
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherHomeworkList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The loading indicator is the swipe layout's own spinner.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(HomeworkContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Requires the parent fragment to be a HomeworkParentFragment, because the cast fails for any
     * other parent.
     */
    @Override
    public void showAddHomeWorkView() {
        ((HomeworkParentFragment) getParentFragment()).showAddHomeWorkView();
    }

    @Override
    public void showData(ArrayList<HomeworkTeacher> data) {
        mAdapter.setList(data);
    }

    @Override
    public void showEmptyView(boolean show) {
        // The empty-state layout is shown or hidden according to the emptiness flag the presenter
        // passes in.
        mBinding.iNoDataLayout.noImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Snackbars are skipped once the fragment is detached, so an error that arrives late does
        // not touch a view that is gone.
        if (isActive())
            Validation.showSnackBar(mBinding.getRoot(), error);
    }

    /**
     * Relies on the same HomeworkParentFragment parent as showAddHomeWorkView.
     */
    @Override
    public void showHomeworkDetailView(HomeworkTeacher obj) {
        ((HomeworkParentFragment) getParentFragment()).showHomeworkDetailFragment(obj);
    }
}
