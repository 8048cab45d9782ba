/*
 * The login screen's presenter reads credentials from the View. It answers with field errors, a
 * loading indicator, or one of three destination views: home, profile or teacher.
 */
package com.solravel.www.student.login;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

import java.util.ArrayList;

/**
 * Groups the view and presenter interfaces for the login screen.
 */
public class LoginContract {

    public interface View extends BaseView<Presenter> {

        String getPassword();

        String getUsername();

        /**
         * Tells the view whether the teacher login type was chosen.
         */
        void onLoginTypeSelect(boolean isTeacher);

        void setEmptyCodeError();

        void setEmptyPasswordError(String error);

        void setLoadingIndicator(boolean active);

        void showHomeView();

        void showProfileView();

        void showTeacherView();
    }

    public interface Presenter extends BasePresenter {

        /**
         * Index 0 is the "Select Relation" placeholder.
         */
        ArrayList<String> getRelationTypes();

        void loginClick();

        /**
         * selectedPos is a position in the list from getRelationTypes.
         */
        void onRelationSelect(int selectedPos);
    }
}
