package com.solravel.www.teacher.homework.homeworkListNew;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.ArrayList;

/**
 * MVP contract for the teacher homework list.
 */
public class HomeworkContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<HomeworkTeacher> data);

        void showEmptyView(boolean show);

        void showAddHomeWorkView();

        void showHomeworkDetailView(HomeworkTeacher obj);
    }

    public interface Presenter extends BasePresenter {

        /**
         * clear asks the repository to sync with the server before the cache is read.
         */
        void loadData(boolean clear);

        void onAddHomeWorkClick();

        void onItemClick(int position);
    }
}
