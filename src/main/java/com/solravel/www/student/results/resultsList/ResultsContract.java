/*
 * Pairs the view and presenter interfaces for the exam results list. The presenter handles
 * loading, picking the date range and item taps. It drives the view through the loading state,
 * date labels, picker, list, empty state, detail navigation and overall percentage.
 */
package com.solravel.www.student.results.resultsList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.Exam;

import java.util.ArrayList;

public class ResultsContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void setToDate(String time);

        void setFromDate(String time);

        /**
         * isFromDate is carried through to the picker result so the presenter knows which end of
         * the range to update.
         */
        void showDateSelectionView(boolean isFromDate);

        void showDetailView(Bundle extras);

        void showData(ArrayList<Exam> result);

        void showEmptyView(boolean show);

        void showOverAllPercentage(double overAllPercentage);
    }

    public interface Presenter extends BasePresenter {
        void loadData(boolean refresh);

        void onFromDateClick();

        void onToDateClick();

        void onDateSelected(String date, boolean isFromDate);

        void onItemClick(int position);
    }

}
