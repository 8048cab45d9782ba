/*
 * Loads the signed-in user's school events through EventsRepository and pushes them to the events
 * view. It keeps the last result, which later starts and row taps use. The first start fetches,
 * forcing a refresh only when the network is available; later starts just re-show the kept list.
 * Each fetch is keyed by school id and sends the stored access token and login type.
 */
package com.solravel.www.student.events.eventsList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.events.eventsList.data.EventsRepository;
import com.solravel.www.student.models.EventNew;

import java.util.ArrayList;
import java.util.HashMap;

public class EventsPresenter implements EventsContract.Presenter {

    private final EventsRepository mRepository;
    private final EventsContract.View mView;
    private ArrayList<EventNew> listOfData = new ArrayList<>();
    private boolean isFirstCall = true;

    public EventsPresenter(EventsRepository repository, EventsContract.View view){
        mRepository = repository;
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public ArrayList<EventNew> getList() {
        return listOfData;
    }

    @Override
    public void loadData(boolean forceUpdate) {
        // The public form uses one flag both to force a repository refresh and to request the
        // spinner.
        loadData(forceUpdate, forceUpdate);
    }

    private void loadData(boolean forceUpdate, final boolean showLoadingUI) {
        mView.setLoadingIndicator(showLoadingUI);
        if (forceUpdate) {
            mRepository.refreshData();
        }

        HashMap<String, String> params = new HashMap<>();
        UserDetails details = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token", details.getAccessToken());
        params.put("login_type", details.getLoginType());

        mView.setLoadingIndicator(true);
        mRepository.getData(details.getSchoolId(), params, new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                // Errors are shown only if the fragment is still added.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The callback's object must be an ArrayList of EventNew. It replaces the kept
                // list that onItemClick and later starts read.
                listOfData = (ArrayList<EventNew>) object;
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Bundle b = new Bundle();
        // The position comes from the adapter, which was given this same list, so the index lines
        // up.
        b.putParcelable("event", listOfData.get(position));
        mView.showDetailView(b);

    }

    @Override
    public void start() {
        if(isFirstCall){
            boolean loadData = Validation.isNetworkAvailable(mView.getContext());
            // isFirstCall is still true here, so the force flag comes down to network
            // availability. Offline, the first start still fetches, only without a forced refresh.
            loadData(loadData && isFirstCall );
            isFirstCall = false;
        }
        else{
            // Later starts skip the repository and re-show the list from the last successful load,
            // which stays empty if none succeeded.
            mView.showData(listOfData);
        }
    }


    @Override
    public void stop() {

    }
}
