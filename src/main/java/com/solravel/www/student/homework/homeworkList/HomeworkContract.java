/*
 * Pairs the homework list view and presenter. loadData fills the view with HomeworkNew rows or an
 * empty state. onItemClick hands the view a bundle for the detail screen.
 */
package com.solravel.www.student.homework.homeworkList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.HomeworkNew;

import java.util.ArrayList;

public class HomeworkContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<HomeworkNew> listOfData);

        /**
         * The bundle carries the selected homework under "homework".
         */
        void showDetailView(Bundle bundle);

        void showEmptyView(boolean isEmpty);
    }

    public interface Presenter extends BasePresenter {

        void loadData(boolean forceUpdate);

        void onItemClick(int position);
    }
}
