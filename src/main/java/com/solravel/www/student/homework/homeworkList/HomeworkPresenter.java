/*
 * Connects the homework list screen to HomeworkRepository for a single fixed homework status. The
 * constructor registers the presenter with its view. start and swipe-to-refresh call loadData,
 * which sends the user's token and login type to the repository. Results go back to the view, and
 * a copy of the reference is kept so that item clicks can be mapped to homework objects. Forced
 * loads also post an event on the EventBus that clears the homework badge on the bottom
 * navigation.
 */
package com.solravel.www.student.homework.homeworkList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.enums.BottomNavigationTypes;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.homework.homeworkList.data.HomeworkRepository;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.fcm_notification.FCMRemoveBadge;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to user actions from the UI ({@link PendingHomeworkFragment}), retrieves the data and updates
 * the UI as required.
 */
public class HomeworkPresenter implements HomeworkContract.Presenter {

    private final HomeworkRepository mRepository;
    private final HomeworkContract.View mView;
    /**
     * Passed unchanged to the repository on every request. PendingHomeworkFragment passes 0.
     */
    private final int mHomeworkStatus;


    /**
     * Starts empty. It is replaced by each successful response, and onItemClick indexes into it.
     */
    private ArrayList<HomeworkNew> listOfData = new ArrayList<>();
    /**
     * True until start() runs for the first time, so only the first start can force a refresh.
     */
    private boolean isFirstCall;


    public HomeworkPresenter(HomeworkRepository repository, int homeworkStatus, HomeworkContract.View view) {
        mRepository = repository;
        mView = view;
        mHomeworkStatus = homeworkStatus;
        mView.setPresenter(this);
        isFirstCall = true;
    }

    @Override
    public void loadData(boolean forceUpdate) {
        // A forced refresh shows the loading spinner, and a plain load does not. For example,
        // loadData(true) calls loadData(true, true).
        loadData(forceUpdate, forceUpdate);
    }

    /**
     * @param forceUpdate   Pass in true to refresh the data in the {@link HomeworkDataSource}
     * @param showLoadingUI Pass in true to display a loading icon in the UI
     */
    private void loadData(boolean forceUpdate, final boolean showLoadingUI) {
        mView.setLoadingIndicator(showLoadingUI);
        if (forceUpdate) {
            // Requested before getData is issued, so the request that follows is made after the
            // refresh call.
            mRepository.refreshData();
        }

        HashMap<String, String> params = new HashMap<>();
        // The user id goes to the repository as its own argument. The token and login type go in
        // the params map.
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token", userDetails.getAccessToken());
        params.put("login_type", userDetails.getLoginType());

        mRepository.getData(userDetails.getId(), mHomeworkStatus, params, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast. The repository callback is expected to return an ArrayList of
                // HomeworkNew. Keeping the reference lets onItemClick find the tapped homework.
                listOfData = (ArrayList<HomeworkNew>) data;

                mView.showData(listOfData);
                mView.setLoadingIndicator(false);

                mView.showEmptyView(listOfData.isEmpty());

                // The badge is cleared only on forced loads. A plain reload leaves it as it is.
                updateBadgeOnBottomNavigation(forceUpdate);
            }

            @Override
            public void onError(String errorMessage) {
                // Errors that arrive after the fragment is detached are dropped, so the view is
                // not touched.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }
        });
    }

    private void updateBadgeOnBottomNavigation(boolean forceUpdate) {
        // Update bottom navigation
        if (forceUpdate) {
            FCMRemoveBadge event = new FCMRemoveBadge();
            event.setBadgePosition(BottomNavigationTypes.HOMEWORK.getValue());
            event.setNotificatType(FCMTypes.HOMEWORK.getValue());
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The position comes from the adapter, which shows this same list, so the index matches.
        // The homework is passed on under the key "homework".
        bundle.putParcelable("homework", listOfData.get(position));

        mView.showDetailView(bundle);
    }

    @Override
    public void start() {
        // On the first start a refresh is forced only when the network is up. Offline, it calls
        // loadData(false), so there is no refresh and no spinner. Every later start also calls
        // loadData(false).
        if (isFirstCall) {
            boolean isNetworkAvailable = Validation.isNetworkAvailable(mView.getContext());
            loadData(isFirstCall && isNetworkAvailable);
            isFirstCall = false;
        } else {
            loadData(isFirstCall);
        }
    }

    @Override
    public void stop() {

    }
}
