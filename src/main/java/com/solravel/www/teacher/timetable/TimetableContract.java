/*
 * Defines the contract between a timetable tab and its presenter. The view drives loading through
 * setSelectedDate and loadData, and the presenter reports the loading state, the list and the
 * empty state back to it. isFirstCall lets the view run its one-time setup before the first start.
 */
package com.solravel.www.teacher.timetable;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.TimeTableT;

import java.util.ArrayList;

/**
 * Pairs each timetable tab (weekly and monthly) with its own presenter.
 */
public class TimetableContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<TimeTableT> list);

        void showEmptyView(boolean isEmpty);
    }

    public interface Presenter extends BasePresenter {

        boolean isFirstCall();

        void setSelectedDate(String date);

        void loadData(boolean isRefreshing);
    }
}
