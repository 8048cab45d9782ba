/*
 * Pairs the home screen's view with its presenter. The presenter holds the list of children and is
 * asked to load, select and delete by position. The view renders rows, the empty state, the
 * loading indicator and the selected child's name, and can log the user out.
 */
package com.solravel.www.student.home;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.myapplication.models.Child;

import java.util.ArrayList;

public class HomeContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<Child> listOfData);

        void showEmptyView(boolean show);

        void showDeleteConfirmationView(int position);

        void updateSelectedChildName();

        void logoutUser();

        /**
         * The item is already gone from the presenter's list; only the row removal is left.
         */
        void deleteItem(int position);
    }

    public interface Presenter extends BasePresenter {

        void loadData(boolean forceUpdate);

        void onDeleteClick(int position);

        void onItemClick(int position);

        void deleteItem(int position);
    }
}
