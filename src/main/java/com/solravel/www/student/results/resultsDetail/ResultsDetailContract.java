/*
 * Pairs the view and presenter interfaces of the exam detail screen. The presenter loads exams,
 * and the view shows them along with a loading indicator, an empty state and an overall
 * percentage.
 */
package com.solravel.www.student.results.resultsDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.Exam;

import java.util.ArrayList;

public class ResultsDetailContract {
    public interface View extends BaseView<Presenter>{
        void showData(ArrayList<Exam> exam);
        void setLoadingIndicator(boolean active);
        void showEmptyView(boolean show);
        void showOverAllPercentage(double overAllPercentage);
    }

    public interface Presenter extends BasePresenter {
        void loadData(boolean isNetworkAvailable);
    }

}
