/*
 * Shows the detail rows for one exam, which is read as a Parcelable from the "obj" argument.
 * onCreate builds a ResultsDetailPresenter, whose constructor hands itself back through
 * setPresenter, so mPresenter is set before onViewCreated calls start. The presenter then drives
 * the view methods. showData builds a new adapter for each list, setLoadingIndicator drives the
 * swipe-refresh spinner, and showEmptyView toggles the no-data layout. The filter bar of the
 * shared layout is hidden.
 */
package com.solravel.www.student.results.resultsDetail;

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
import com.solravel.www.databinding.FragmentExamBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.Exam;
import com.solravel.www.student.results.resultsDetail.data.ResultsDetailRemoteDataSource;
import com.solravel.www.student.results.resultsDetail.data.ResultsDetailRepository;

import java.util.ArrayList;

public class ResultsDetailFragment extends BaseFragment implements ResultsDetailContract.View{
    private FragmentExamBinding mBinding;
    private ResultsDetailContract.Presenter mPresenter;

    public static ResultsDetailFragment newInstance(Bundle bundle) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        mBinding.llFilter.setVisibility(View.GONE);
        // Pull to refresh is turned off, and the layout serves only as a spinner through
        // setLoadingIndicator.
        mBinding.iRvSrLayout.srLayout.setEnabled(false);
    }
    private void initializeAdapter(ArrayList<Exam> items) {
        // Each call creates a fresh adapter and layout manager, so a repeated showData replaces
        // the rows rather than adding to them.
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(llm);
        ResultsDetailAdapter adapter = new ResultsDetailAdapter();
        adapter.setList(items);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        // The presenter reads LocalStore and network state through this context.
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this in its error callback so that views are not touched after the
        // fragment is detached.
        return isAdded();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMenuLeft) {
            navigateBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultsDetailRepository repository = ResultsDetailRepository.getInstance(ResultsDetailRemoteDataSource.getInstance());
        // The key "obj" must match the one the caller put in the bundle passed to newInstance.
        Exam exam = getArguments().getParcelable("obj");
        // The presenter is not kept in a local, because its constructor registers itself through
        // setPresenter.
        new ResultsDetailPresenter(repository, exam, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ResultsDetailPresenter.stop has an empty body.
        mPresenter.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        showBackButton();
        // These are set on resume rather than on view creation, so the title is restored whenever
        // this screen comes back to the foreground.
        setScreenTitle(getString(R.string.exam_detail));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // start runs on each view creation, and the presenter's isFirstCall flag decides whether
        // it loads or reuses its cached list.
        mPresenter.start();
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdExamDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(ResultsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<Exam> exam) {
        initializeAdapter(exam);
    }

    @Override
    public void showEmptyView(boolean show) {
        mBinding.iNoDataLayout.noImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        Validation.showSnackBar(mBinding.getRoot(), error);
    }

    @Override
    public void showOverAllPercentage(double percent) {
    }
}
