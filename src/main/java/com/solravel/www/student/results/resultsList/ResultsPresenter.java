/*
 * Presenter for the exam results list. It builds request parameters from the stored user details
 * and the chosen date range, fetches exams through ResultsRepository, and keeps the last result so
 * it can redisplay it and map taps to items. The first start triggers a load and later starts
 * redraw the kept list instead. Picking either date updates that label and forces a reload with
 * the new range.
 */
package com.solravel.www.student.results.resultsList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.models.Exam;
import com.solravel.www.student.models.responses.GetExamResponse;
import com.solravel.www.student.results.resultsList.data.ResultsRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResultsPresenter implements ResultsContract.Presenter {

    private final ResultsContract.View mView;
    private final ResultsRepository mRepository;
    /**
     * Holds the last loaded exams; onItemClick indexes into it, so it has to be the same list the
     * adapter is showing.
     */
    private ArrayList<Exam> listOfData = new ArrayList<>();
    /**
     * True until the first start, which uses it to choose between loading and redisplaying.
     */
    private boolean isFirstCall = true;
    /**
     * Kept in the picker's year-month-day form and sent unchanged; both are empty until a date is
     * picked and are then sent as empty parameters.
     */
    private String mFromDate = "", mToDate = "";
    private double mOverallPercent = 0;

    public ResultsPresenter(ResultsRepository repository, ResultsContract.View view) {
        mRepository = repository;
        mView = view;
        view.setPresenter(this);
    }

    private  String getDateInShowFormat(String date){
        // Reorders the dash-separated string for display, e.g. "Y-M-D" becomes "D/M/Y"; fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        String[] splitDate = date.split("-");
        return splitDate[2]+"/"+splitDate[1]+"/"+splitDate[0];
    }

    private void loadData(boolean forceUpdate, boolean showLoadingIndicator) {
        // The spinner is set up front; onSuccess always clears it, and onError clears it only
        // while the view is active.
        mView.setLoadingIndicator(showLoadingIndicator);
        if (forceUpdate) {
            // Only marks the repository for refresh; the request below is sent either way.
            mRepository.refreshData(true);
        }

        Map<String, String> params = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token",userDetails.getAccessToken());
        params.put("login_type",userDetails.getLoginType());
        params.put("StartDate",""+mFromDate);
        params.put("EndDate",""+mToDate);

        mRepository.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // Casts the response to GetExamResponse and its exam list to ArrayList; a response
                // of another type throws ClassCastException.
                ArrayList<Exam> result = (ArrayList<Exam>) ((GetExamResponse) response).getExams();
                // A null or empty result empties listOfData and shows the empty view.
                if (result != null && result.size() > 0) {
                    listOfData = result;
                    mView.showData(result);
                } else {
                    listOfData = new ArrayList<>();
                    mView.showEmptyView(true);
                }
                mView.setLoadingIndicator(false);
            }

            @Override
            public void onError(String error) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }
        });
    }

    @Override
    public void loadData(boolean forceUpdate) {
        // One flag drives both settings, so a forced refresh always shows the spinner, e.g.
        // loadData(true) from a swipe calls loadData(true, true).
        loadData(forceUpdate, forceUpdate);
    }

    @Override
    public void onDateSelected(String date, boolean isFromDate) {
        if (isFromDate) {
            mFromDate = date;
            mView.setFromDate(getDateInShowFormat(date));
        } else {
            mToDate = date;
            mView.setToDate(getDateInShowFormat(date));
        }
        // Any date change forces a refresh, even when only one end of the range has been chosen.
        loadData(true);
    }

    @Override
    public void onFromDateClick() {
        mView.showDateSelectionView(true);
    }

    @Override
    public void onItemClick(int position) {
        Bundle extras = new Bundle();
        // The position comes from the adapter, which displays the same list object that was passed
        // to showData.
        Exam exam = listOfData.get(position);
        extras.putParcelable("obj", exam);
        mView.showDetailView(extras);
    }

    @Override
    public void onToDateClick() {
        mView.showDateSelectionView(false);
    }

    @Override
    public void start() {
        if (isFirstCall) {
            // isFirstCall is always true here, so forceUpdate and the spinner follow network
            // availability alone; offline, the request is still sent, just without them.
            loadData(isFirstCall && Validation.isNetworkAvailable(mView.getContext()));
            isFirstCall = false;
        } else {
            // Later starts rebuild the adapter from the kept list and send no request.
            mView.showData(listOfData);
            mView.showOverAllPercentage(mOverallPercent);
        }
    }

    @Override
    public void stop() {
    }
}
