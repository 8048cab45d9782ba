package com.solravel.www.student.attendance;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.Attendance;

import java.util.ArrayList;

public class AttendanceContract {

    /**
     * Implemented by AttendanceFragment, which shows one row per Attendance.
     */
    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<Attendance> data);

        void showEmptyView(boolean isEmpty);
    }

    public interface Presenter extends BasePresenter {

        /**
         * With forceUpdate true, the repository is refreshed from the server before the list is read.
         */
        void loadData(boolean forceUpdate);
    }
}
