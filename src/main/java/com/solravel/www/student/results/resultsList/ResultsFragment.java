/*
 * Fragment that shows the exam results list and forwards user actions to a ResultsPresenter.
 * onCreate builds the presenter, which registers itself through setPresenter; onCreateView
 * inflates the binding; onViewCreated wires the listeners and calls start, which triggers the
 * first load. Swipe-to-refresh, date row clicks and list taps all go to the presenter, which calls
 * back into the view methods here to update the list, date labels, loading state and errors.
 * Opening a result's detail is handed to the parent fragment.
 */
package com.solravel.www.student.results.resultsList;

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

import com.myapplication.dateTime.DatePickerFragment;
import com.myapplication.interfaces.OnDateSelectListener;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentExamBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.Exam;
import com.solravel.www.student.results.ResultsParentFragment;
import com.solravel.www.student.results.resultsList.data.ResultsRemoteDataSource;
import com.solravel.www.student.results.resultsList.data.ResultsRepository;

import java.util.ArrayList;

public class ResultsFragment extends BaseFragment implements ResultsContract.View {

    private FragmentExamBinding mBinding;
    /**
     * Assigned through setPresenter inside the ResultsPresenter constructor during onCreate,
     * before any view callback can reach it.
     */
    private ResultsContract.Presenter mPresenter;

    private void initViews() {
        mBinding.llFilter.setVisibility(View.GONE);
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always forces a refresh and shows the spinner, which stays until the
                // presenter's response callback clears it.
                mPresenter.loadData(true);
            }
        });
    }

    /**
     * Runs on each successful load, so a new adapter and layout manager replace the previous ones
     * rather than updating the old adapter.
     */
    private void initializeAdapter(ArrayList<Exam> data) {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(llm);
        ResultsAdapter adapter = new ResultsAdapter();
        adapter.setList(data);
        // The fragment itself is the item listener; its onItemClick passes the position on to the
        // presenter.
        adapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
    }

    public static ResultsFragment newInstance(Bundle bundle) {
        ResultsFragment fragment = new ResultsFragment();
        // Arguments set on the fragment are kept by the framework when the fragment is recreated.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getContext() {
        // Overridden so the presenter's context lookups, such as reading user details, go through
        // BaseFragment's getLocalContext.
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before reporting an error, so errors arriving after the
        // fragment is detached are dropped.
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.llFromDate:
                mPresenter.onFromDateClick();
                break;
            case R.id.llToDate:
                mPresenter.onToDateClick();
                break;
            case R.id.llMenuLeft:
                navigateBack();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter constructor calls setPresenter on this fragment, so creating it is enough
        // to link both sides and no local reference is kept.
        ResultsRemoteDataSource resultsRemoteDataSource = ResultsRemoteDataSource.getInstance();
        ResultsRepository resultsRepository = ResultsRepository.getInstance(resultsRemoteDataSource);
        new ResultsPresenter(resultsRepository, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later view update goes through this binding, so view methods depend on it being
        // inflated first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume, replacing the one set in onViewCreated.
        showBackButton();
        setScreenTitle(getString(R.string.exams));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setScreenTitle(getString(R.string.exam));
        mBinding.llFromDate.setOnClickListener(this);
        mBinding.llToDate.setOnClickListener(this);
        // Runs after the listeners and refresh handler are wired; on the first call the presenter
        // loads, with a forced refresh and spinner only when the network is available.
        mPresenter.start();
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdExamList);
    }

    @Override
    public void setFromDate(String fromDate) {
        mBinding.tvFromDate.setText(fromDate);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(ResultsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setToDate(String toDate) {
        mBinding.tvToDate.setText(toDate);
    }

    @Override
    public void showData(ArrayList<Exam> result) {
        initializeAdapter(result);
    }

    @Override
    public void showDateSelectionView(final boolean isFromDate) {
        DatePickerFragment dateFragment = new DatePickerFragment();
        dateFragment.setDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                // The presenter splits this string on dashes and reorders the parts, so the
                // year-month-day order must stay as built here.
                String date = year + "-" + month + "-" + day;
                mPresenter.onDateSelected(date, isFromDate);
            }
        });
        dateFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * The parent fragment is cast to ResultsParentFragment, so this fragment must be hosted inside
     * one.
     */
    @Override
    public void showDetailView(Bundle extras) {
        ((ResultsParentFragment) getParentFragment()).showDetailView(extras);
    }

    @Override
    public void showEmptyView(boolean show) {
        // Only toggles the no-data layout; the list itself is not cleared here.
        mBinding.iNoDataLayout.noImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        // Errors appear as a snackbar anchored to the fragment's root view.
        Validation.showSnackBar(mBinding.getRoot(), errorMsg);
    }

    @Override
    public void showOverAllPercentage(double overAllPercentage) {
        //not in use
    }
}
