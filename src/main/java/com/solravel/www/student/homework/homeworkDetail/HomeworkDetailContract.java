package com.solravel.www.student.homework.homeworkDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.HomeworkNew;

public class HomeworkDetailContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        /**
         * True while the homework is still pending.
         */
        void showBtnSubmit(boolean visible);

        void showData();

        void onHomeworkCompleted();
    }

    public interface Presenter extends BasePresenter {

        HomeworkNew getHomework();

        String getHTMLString();

        String getTitle();

        /**
         * Marks the homework completed in the local store only.
         */
        void submitHomeWork();
    }
}
