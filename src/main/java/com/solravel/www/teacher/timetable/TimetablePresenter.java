/*
 * Drives one timetable tab. It keeps the selected date, builds request params from the stored
 * teacher's token and that date, and asks the repository for the entries. start decides whether
 * the first load may skip the cache, and loadData hands each result to the view, stopping the
 * loading indicator and toggling the empty view.
 */
package com.solravel.www.teacher.timetable;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.timetable.data.TimetableRepository;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the teacher's timetable of the selected date ("yyyy-MM-dd", today until one is picked).
 */
public class TimetablePresenter implements TimetableContract.Presenter {

    private final TimetableRepository mRepository;
    private final TimetableContract.View mView;
    /**
     * Cleared by the first start. The view checks it to run its one-time setup before calling
     * start.
     */
    private boolean isFirstCall = true;
    /**
     * Computed once, when the presenter is created, in DateTimeUtil.DATE_FORMAT.
     */
    private String mSelectedDate = DateTimeUtil.getCurrentDate(DateTimeUtil.DATE_FORMAT);

    public TimetablePresenter(TimetableRepository repository, TimetableContract.View view) {
        mRepository = repository;
        mView = view;
        // Registers itself with the view, so constructing the presenter is enough to connect the
        // two.
        mView.setPresenter(this);
    }

    @Override
    public boolean isFirstCall() {
        return isFirstCall;
    }

    @Override
    public void setSelectedDate(String date) {
        mSelectedDate = date;
    }

    @Override
    public void loadData(boolean isRefreshing) {
        if (isRefreshing) {
            // Sets the repository's one-shot flag, so the getData below asks the server even when
            // the cache holds entries for the date.
            mRepository.refreshData();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        // The date is also passed to getData as its own argument. The local cache filters by that
        // argument, while the server reads it from params.
        params.put("date", mSelectedDate);

        mView.setLoadingIndicator(true);

        // On a server error the repository calls onError and then onSuccess with the cached
        // entries. The view can therefore get both a snackbar and data.
        mRepository.getData(mSelectedDate, params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                // Leaves the views alone once the fragment is no longer added.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object object) {
                ArrayList<TimeTableT> list = (ArrayList<TimeTableT>) object;
                mView.showData(list);
                mView.setLoadingIndicator(false);
                // An empty list clears the adapter and shows the empty layout.
                mView.showEmptyView(list.isEmpty());
            }
        });
    }

    @Override
    public void start() {
        // Only the first start goes to the server, and only with a network.
        if (isFirstCall) {
            isFirstCall = false;
            // For example, a first start while offline calls loadData(false). Cached entries are
            // shown, and the server is asked only if the cache has none for the date.
            loadData(Validation.isNetworkAvailable(mView.getContext()));
        } else {
            loadData(false);
        }
    }

    @Override
    public void stop() {

    }
}
