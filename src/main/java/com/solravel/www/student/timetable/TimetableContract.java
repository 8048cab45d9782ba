package com.solravel.www.student.timetable;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.TimeTableS;

import java.util.ArrayList;

public class TimetableContract {

    /**
     * Implemented by the weekly and monthly tabs; each tab has its own presenter.
     */
    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<TimeTableS> data);

        void showEmptyView(boolean isEmpty);

        void refreshTimetableView();
    }

    public interface Presenter extends BasePresenter {

        /**
         * True until the first start(), so the tab sets up its views once.
         */
        boolean isFirstCall();

        /**
         * The date is "yyyy-MM-dd", the form the timetable rows carry.
         */
        void setSelectedDate(String date);

        void loadData(boolean forceUpdate);
    }
}
