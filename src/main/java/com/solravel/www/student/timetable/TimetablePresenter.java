/*
 * Sits between a timetable tab and the repository. start() picks whether the first load forces a
 * server refresh, and loadData() builds the request from the stored user and the selected date.
 * The callback then drives the view through its loading, data and empty states. The view must be
 * attached before start(), since loadData() reads its context.
 */
package com.solravel.www.student.timetable;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.timetable.data.TimetableRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Loads the periods of the selected date, today until the view picks another one. The first start
 * refreshes from the server when the network is available; later loads read the local copy.
 */
public class TimetablePresenter implements TimetableContract.Presenter {

    private final TimetableRepository mRepository;
    private final TimetableContract.View mView;
    private boolean isFirstCall;
    private String mSelectedDate;

    public TimetablePresenter(TimetableRepository repository, TimetableContract.View view) {
        mRepository = repository;
        mView = view;
        mView.setPresenter(this);
        isFirstCall = true;
        // Locale.US keeps the digits ASCII on any device, so the string matches the "yyyy-MM-dd"
        // dates the stored rows are queried by.
        mSelectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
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
    public void loadData(boolean forceUpdate) {
        mView.setLoadingIndicator(true);
        if (forceUpdate) {
            // refreshData() only sets a flag, so it has to run before getData() below for this
            // load to reach the server.
            mRepository.refreshData();
        }

        HashMap<String, String> params = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token", userDetails.getAccessToken());
        params.put("login_type", userDetails.getLoginType());
        params.put("date", mSelectedDate);

        // The user's id is the key that saved rows are stored and read under.
        mRepository.getData(userDetails.getId(), mSelectedDate, params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                // The repository may follow this error with onSuccess carrying the cached rows, so
                // an error can be shown along with data.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object data) {
                // Every success comes through the local store's read, so this is the list the DAO
                // returned for this user and date.
                ArrayList<TimeTableS> list = (ArrayList<TimeTableS>) data;
                mView.showData(list);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(list.isEmpty());
            }
        });
    }

    @Override
    public void start() {
        if (isFirstCall) {
            isFirstCall = false;
            // The first start forces a refresh only when online. Offline it reads the cache, and
            // the repository still asks the server if nothing is stored for the date.
            loadData(Validation.isNetworkAvailable(mView.getContext()));
        } else {
            // Later starts, such as coming back to the tab, read the local copy.
            loadData(false);
        }
    }

    @Override
    public void stop() {

    }
}
