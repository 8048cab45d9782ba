/*
 * Loads the user's children from HomeRepository and keeps them in a list that the view's adapter
 * shares. After each non-empty load or selection, a disk-thread pass works out the badge for each
 * child: unselected children with a stored push notification are flagged. The list is then re-sent
 * to the view on the main thread. Selecting a child saves it as selected and passes it to
 * LocalStore. Deleting logs out that child through the API, or the whole user when it is the last
 * child.
 */
package com.solravel.www.student.home;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.application.MyApplication;
import com.solravel.www.student.home.data.HomeRepository;
import com.solravel.www.student.models.postObjects.LogoutStudent;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;

public class HomePresenter implements HomeContract.Presenter {

    private final HomeRepository mRepository;
    private final HomeContract.View mView;
    private ArrayList<Child> listOfData = new ArrayList<>();

    public HomePresenter(HomeRepository repository, HomeContract.View view) {
        mRepository = repository;
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void loadData(boolean forceUpdate) {
        // Unlike the events list, the spinner is always requested here, forced or not.
        loadData(forceUpdate, true);
    }

    private void loadData(boolean forceUpdate, final boolean showLoadingUI) {
        mView.setLoadingIndicator(showLoadingUI);
        if (forceUpdate) mRepository.refreshData();

        mView.setLoadingIndicator(true);
        mRepository.getData(new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                listOfData = (ArrayList<Child>) object;
                // An empty result stops the spinner and lets the view prompt for a new child.
                // showData is not called then, so the adapter keeps its old list.
                if (listOfData.isEmpty()) mView.setLoadingIndicator(false);
                if (listOfData.isEmpty()) mView.showEmptyView(true);
                else{
                    // The spinner stops right away, while the badge pass and the showData it posts
                    // finish later on other threads.
                    showNotificationIndication();
                    mView.setLoadingIndicator(false);
                }
            }
        });
    }

    private void showNotificationIndication(){
        AppExecutors executors = new AppExecutors();
        Runnable runnable = () -> {
            AppDatabase database = AppDatabase.getInstance(mView.getContext());
            // A copy, as a delete on the main thread may remove from the list meanwhile
            for(Child child : new ArrayList<>(listOfData)){
                // Unselected children without a stored notification keep their current badge state
                if (child.isChildSelected()) {
                    child.setShowBadge(false);
                } else if (database.pushNotificationDao().getData(child.getId() + "") != null) {
                    child.setShowBadge(true);
                }
            }
            // The view is touched only from the main thread, since this runnable runs on the disk
            // executor.
            executors.mainThread().execute(() ->  mView.showData(listOfData));
        };
        executors.diskIO().execute(runnable);

    }

    @Override
    public void start() {
        loadData(false);
    }

    @Override
    public void onDeleteClick(int position) {
        mView.showDeleteConfirmationView(position);
    }

    @Override
    public void onItemClick(int position) {
        Child child = listOfData.get(position);
        // Only the new child is flagged here. The adapter has already cleared the previous one on
        // the same shared Child objects.
        child.setIsChildSelected(true);
        mRepository.updateSelectedChild(child);
        // Passes the child to LocalStore.updateUser, so later reads of the stored user details,
        // such as in removeChild, go through it.
        updateUserAccessToken(child);
        mView.updateSelectedChildName();
        // Re-runs the badge pass so the newly selected child's badge is cleared.
        showNotificationIndication();
    }

    @Override
    public void stop() {

    }

    private void updateUserAccessToken(Child child) {
        LocalStore.getInstance().updateUser(mView.getContext(), child);
    }

    private void removeChild(final int position) {
        // With one child left, deleting it logs the whole user out through the view instead of
        // calling the child logout API.
        if (listOfData.size() == 1) {
            mView.logoutUser();
        } else {
            UserDetails details = LocalStore.getInstance().getUserDetails(mView.getContext());
            String accessToken = details.getAccessToken();
            String loginType = details.getLoginType();
            mView.setLoadingIndicator(true);
            // Only this one child's id is sent for logout.
            String[] selectedIds = {listOfData.get(position).getId()};
            LogoutStudent logoutStudent = new LogoutStudent(loginType, accessToken, selectedIds);
            callLogoutAPI(logoutStudent, position);
        }
    }

    /**
     * @param logoutStudent  Object contains login type, access token and ids of the children to log out
     * @param position of Item which is selected.
     */
    private void callLogoutAPI(LogoutStudent logoutStudent, final int position) {
        ApiController.getInstance().logoutUser(logoutStudent,
                new NetworkResponseCallBack() {
                    @Override
                    public void onError(String errorMessage) {
                        mView.setLoadingIndicator(false);
                        mView.showError(errorMessage);
                    }
                    @Override
                    public void onSuccess(Object object) {
                        mView.setLoadingIndicator(false);
                        // The id is read before the removal below, because after it the same
                        // position would name the next child or fall out of range.
                        MyApplication.resetApp(listOfData.get(position).getId() + "");
                        listOfData.remove(position);
                        // The list object is shared with the adapter, so the view only has to
                        // notify the removal.
                        mView.deleteItem(position);
                    }
                }
        );
    }

    @Override
    public void deleteItem(int position) {
        // Reached from the Delete button of the confirmation dialog.
        removeChild(position);
    }


}
