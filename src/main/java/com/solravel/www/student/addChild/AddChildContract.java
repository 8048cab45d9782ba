package com.solravel.www.student.addChild;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

import java.util.ArrayList;

/**
 * Groups the view and presenter interfaces for the add child screen.
 */
public class AddChildContract {

    public interface View extends BaseView<Presenter> {

        void showProfileView();

        void showHomeView();

        /**
         * Shows the relation picker when the screen was opened from the teacher side.
         */
        void showRelation(boolean isTeacher);

        boolean isFromTeacher();

        void onChildAdded();

        String getUsername();

        String getPassword();
    }

    public interface Presenter extends BasePresenter {

        void onAddChildClick();

        /**
         * Position 0 is the "Select Relation" placeholder.
         */
        void onRelationSelect(int position);

        ArrayList<String> getRelationTypes();
    }
}
