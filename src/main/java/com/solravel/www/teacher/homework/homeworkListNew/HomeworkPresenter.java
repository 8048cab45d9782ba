/*
 * Loads the teacher's homework list through HomeworkRepository and keeps the last result so that
 * item taps can be resolved. start decides whether the repository is cleared first, and the
 * callback then updates the list, the empty state and the spinner.
 */
package com.solravel.www.teacher.homework.homeworkListNew;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRepository;
import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeworkPresenter implements HomeworkContract.Presenter {

    private final HomeworkRepository mRepository;
    private final HomeworkContract.View mView;
    /**
     * Stays true until the first start; only that call can force a refresh.
     */
    private boolean isFirstCall = true;
    private ArrayList<HomeworkTeacher> listOfData;

    public HomeworkPresenter(HomeworkRepository repository, HomeworkContract.View view) {
        this.mRepository = repository;
        this.mView = view;
        view.setPresenter(this);
    }

    /**
     * When clear is true, refreshData runs on the repository before getData, and the spinner is
     * shown.
     */
    private void loadData(boolean clear, boolean showLoading) {
        mView.setLoadingIndicator(clear);
        if (clear)
            mRepository.refreshData();


        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        mRepository.getData(requestMap, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                // Errors are dropped once the view has been detached.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // onItemClick looks positions up in this stored list, so taps resolve only after a
                // successful load.
                listOfData = (ArrayList<HomeworkTeacher>) obj;
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                mView.showEmptyView(listOfData.isEmpty());
            }
        });
    }

    @Override
    public void loadData(boolean clear) {
        loadData(clear, clear);
    }

    @Override
    public void onAddHomeWorkClick() {
        mView.showAddHomeWorkView();
    }

    @Override
    public void onItemClick(int position) {
        HomeworkTeacher obj = listOfData.get(position);
        mView.showHomeworkDetailView(obj);
    }

    @Override
    public void start() {
        // Example: the first start with a network gives loadData(true), which is a refresh; the
        // first start while offline gives loadData(false); every later start gives loadData(false)
        // because isFirstCall is false by then.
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
