package com.solravel.www.teacher.homework.homeworkDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

/**
 * MVP contract for one homework's detail and its add-note field.
 */
public class HomeworkDetailContract {

    public interface View extends BaseView<Presenter> {

        void clearEtNote();

        /**
         * Returns the typed note, trimmed.
         */
        String getNote();

        void onNoteAdd();

        void setLoadingIndicator(boolean active);

        void showDetail(String detail);

        void showDueDate(String date);

        void showHomeworkTitle(String title);

        void showSubject(String subject);
    }

    public interface Presenter extends BasePresenter {

        void onAddNoteClick();
    }
}
