/*
 * Supplies the exam detail rows to the view. On the first start, an exam of type "1" is shown by
 * itself and no request is made. Any other exam triggers a repository fetch keyed by the stored
 * access token, the login type and the exam's type id. Results are cached in listOfData, so a
 * later start, such as after the view is re-created, shows the cache without fetching again. The
 * view must be set and able to give a context before start runs.
 */
package com.solravel.www.student.results.resultsDetail;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.student.models.Exam;
import com.solravel.www.student.models.responses.GetExamResponse;
import com.solravel.www.student.results.resultsDetail.data.ResultsDetailRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultsDetailPresenter implements ResultsDetailContract.Presenter {

    private final ResultsDetailRepository mRepository;
    private final ResultsDetailContract.View mView;
    private final Exam mExam;
    private  ArrayList<Exam> listOfData = new ArrayList<>();
    /**
     * Set to false after the first start, so only that first call can load data or add the passed
     * exam.
     */
    private  boolean isFirstCall = true;

    public ResultsDetailPresenter(ResultsDetailRepository repository, Exam exam, ResultsDetailContract.View view) {
        mRepository = repository;
        mView = view;
        mExam = exam;
        mView.setPresenter(this);
    }

    /**
     * The second flag only controls whether the spinner is shown. The public loadData passes the
     * network flag for both.
     */
    private void loadData(boolean IsNetworkAvailable, boolean show) {
        mView.setLoadingIndicator(show);
        // refreshData(true) is called only when online, and it runs before getData.
        if (IsNetworkAvailable)
            mRepository.refreshData(true);

        HashMap<String,String> formData = new HashMap<>();
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(mView.getContext());
        formData.put("access_token", userDetails.getAccessToken());
        formData.put("login_type", userDetails.getLoginType());
        formData.put("exam_type_id", mExam.getExamTypeId());

        mRepository.getData(formData, new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                // The view is updated only while the fragment is still added.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object response) {
                GetExamResponse dataResponse =  (GetExamResponse)response;
                ArrayList<Exam> list = (ArrayList<Exam>) dataResponse.getExams();
                // A null or empty exam list shows the no-data layout and leaves listOfData as it
                // was.
                if (list != null && list.size() > 0) {
                    listOfData = list;
                    mView.showData(listOfData);
                } else {
                    mView.showEmptyView(true);
                }
                // The spinner is cleared in both branches.
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void loadData(boolean IsNetworkAvailable) {
        loadData(IsNetworkAvailable, IsNetworkAvailable);
    }

    @Override
    public void start() {
        // For exam type "1" the passed exam itself is the only row, added once, and no request is
        // made.
        if (isFirstCall && mExam!=null && mExam.getExamType().equalsIgnoreCase("1")) {
            listOfData.add(mExam);
            isFirstCall = false;
        } else if (isFirstCall) {
            boolean IsNetworkAvailable = Validation.isNetworkAvailable(mView.getContext());
            // isFirstCall is always true here, so the argument is just the network state. Offline,
            // the fetch still runs, but without the refresh or the spinner.
            loadData(isFirstCall && IsNetworkAvailable);
            isFirstCall = false;
            return;
        }
        // Example: on the first start, an exam of type "1" shows one row. A later start after a
        // fetch shows the cached list, which is still empty if that fetch has not returned rows.
        mView.showData(listOfData);
    }

    @Override
    public void stop() {
    }

}
