/*
 * Loads the teacher's classrooms through the repository and passes them to the view. start forces
 * a network refresh only on its first call, and only when the device is online; later calls read
 * cached data. Each request carries the stored teacher's id, access token and login type. The
 * received list is kept so that row taps can be turned into a detail bundle.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList;

import android.os.Bundle;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.virtualClassroom.classroomList.data.VirtualClassroomRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class VirtualClassroomPresenter implements VirtualClassroomContract.Presenter {
    private final VirtualClassroomContract.View mView;

    private ArrayList<VirtualClassroomTeacherNew> listOfData;
    private final VirtualClassroomRepository mRepository;

    /**
     * True until start has run once; it decides whether start asks for a forced refresh.
     */
    private boolean isFirstCall;

    public VirtualClassroomPresenter(VirtualClassroomRepository repository, VirtualClassroomContract.View view) {
        this.mRepository = repository;
        this.mView = view;
        this.listOfData = new ArrayList<>();

        view.setPresenter(this);
        isFirstCall = true;
    }

    private void loadData(boolean forceRefresh, boolean showLoader) {
        // The spinner shows only when showLoader is true, and the public loadData sets showLoader
        // to the same value as forceRefresh.
        mView.setLoadingIndicator(showLoader);
        // Marks the repository so that its next getData syncs from the server before reading the
        // cache.
        if (forceRefresh) mRepository.refreshData();

        HashMap<String, String> params = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getTeacher(mView.getContext());
        params.put("id", userDetails.getId());
        params.put("access_token", userDetails.getAccessToken());
        params.put("login_type", userDetails.getLoginType());

        mRepository.getData(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String msg) {
                // Skips view updates once the fragment is no longer attached.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // Kept so that onItemClick can look up the tapped row by its position.
                listOfData = (ArrayList<VirtualClassroomTeacherNew>) object;

                mView.showData(listOfData);
                mView.setLoadingIndicator(false);

                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The position indexes the same list the adapter shows, because showData passed this list
        // on.
        bundle.putParcelable("virtualClassroom", listOfData.get(position));
        mView.showDetailView(bundle);
    }

    @Override
    public void loadData(boolean forceRefresh) {
        loadData(forceRefresh, forceRefresh);
    }

    @Override
    public void start() {
        if (isFirstCall) {
            boolean isOnline = Validation.isNetworkAvailable(mView.getContext());
            // Example: on the first resume while offline, this becomes loadData(false) and reads
            // only the cache; while online, it becomes loadData(true) and syncs first.
            loadData(isFirstCall&&isOnline);
            isFirstCall=false;
        } else {
            // isFirstCall is false here, so later resumes read the cache without showing the
            // spinner.
            loadData(isFirstCall);
        }
    }

    @Override
    public void stop() {
    }
}
