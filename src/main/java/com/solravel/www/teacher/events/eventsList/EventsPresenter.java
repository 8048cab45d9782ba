/*
 * Drives the events list. start triggers the first load, and loadData asks the repository for the
 * list. A successful callback stores the list and pushes it, the spinner state and the empty flag
 * to the view. A tap turns a position into a bundle holding that event under the "event" key,
 * which the view passes on to the detail screen.
 */
package com.solravel.www.teacher.events.eventsList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.teacher.events.eventsList.data.EventsRepository;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the events list through the repository and keeps the last list, so tapped positions map
 * to the items the adapter shows.
 */
public class EventsPresenter implements EventsContract.Presenter {

    private final EventsRepository mRepository;
    private final EventsContract.View mView;
    private ArrayList<EventTeacher> listOfData = new ArrayList<>();
    private boolean isFirstCall = true;

    public EventsPresenter(EventsRepository repository, EventsContract.View view) {
        mRepository = repository;
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void loadData(boolean forceUpdate) {
        // The spinner shows only for forced loads; for example, start on an offline device calls
        // loadData(false), which reads the cache with no spinner.
        mView.setLoadingIndicator(forceUpdate);
        if (forceUpdate)
            mRepository.refreshData();

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        mRepository.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The repository hands back the cached list, cast here to an ArrayList; it
                // replaces the kept list that onItemClick indexes.
                listOfData = (ArrayList<EventTeacher>) object;
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position comes from the adapter's layout position and indexes the same list the adapter
        // was given.
        bundle.putParcelable("event", listOfData.get(position));
        mView.showDetailView(bundle);
    }

    @Override
    public void start() {
        // The first start syncs only when the network is available; later starts re-show the kept
        // list.
        if (isFirstCall) {
            loadData(Validation.isNetworkAvailable(mView.getContext()));
            isFirstCall = false;
        } else {
            mView.showData(listOfData);
        }
    }

    @Override
    public void stop() {

    }
}
