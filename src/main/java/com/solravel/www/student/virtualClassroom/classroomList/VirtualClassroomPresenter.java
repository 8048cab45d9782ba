/*
 * Loads the student's virtual classrooms from VirtualClassroomRepository using the stored user's
 * id, access token and login type, and pushes the result to the list view. It keeps the last
 * loaded list so that a row position from the view can be turned into the classroom placed in the
 * detail bundle. The view must call start when shown; of the start calls, only the first can force
 * a refresh.
 */
package com.solravel.www.student.virtualClassroom.classroomList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.virtualClassroom.classroomList.data.VirtualClassroomRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class VirtualClassroomPresenter implements VirtualClassroomContract.Presenter {

    private final VirtualClassroomRepository mRepository;

    private final VirtualClassroomContract.View mView;

    private ArrayList<VirtualClassroom> listOfData;

    private boolean isFirstCall;

    public VirtualClassroomPresenter(VirtualClassroomRepository repository, VirtualClassroomContract.View view) {
        listOfData = new ArrayList<>();
        mRepository = repository;
        mView = view;
        // Registers with the view at once, so creating the presenter is enough to wire the two
        // together.
        mView.setPresenter(this);
        isFirstCall = true;
    }

    /**
     * forceUpdate asks the repository to refresh before reading; showLoadingUI sets the spinner,
     * which both callbacks turn off.
     */
    private void loadData(boolean forceUpdate, boolean showLoadingUI) {
        mView.setLoadingIndicator(showLoadingUI);
        if (forceUpdate) {
            mRepository.refreshData();
        }
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", userDetails.getAccessToken());
        params.put("login_type", userDetails.getLoginType());
        mRepository.getData(userDetails.getId(), params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                // Errors reach the view only while its fragment is added.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object data) {

                listOfData = (ArrayList<VirtualClassroom>) data;
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                // An empty result shows the no-data layout; a non-empty one hides it.
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void loadData(boolean forceUpdate) {
        loadData(forceUpdate, forceUpdate);
    }

    @Override
    public void onItemClick(int position) {
        Bundle b = new Bundle();
        // position must index the list last passed to showData, which is the same list object the
        // adapter shows.
        b.putParcelable("virtualClassroom", listOfData.get(position));
        mView.showDetailView(b);
    }

    @Override
    public void start() {
        if (isFirstCall) {
            // Example: on the first start with no network, loadData(false) runs, with no refresh
            // and no spinner; with a network, loadData(true) forces a refresh and shows the
            // spinner. Every later start calls loadData(false).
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
