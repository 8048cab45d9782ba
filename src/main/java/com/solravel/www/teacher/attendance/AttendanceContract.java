/*
 * Declares the two sides of the attendance screen. The View is told to fill the grade/section,
 * subject and group choices, show the date and time, show loading states and the student rows, and
 * confirm a submission. The Presenter receives the user's date, submit and selection events.
 */
package com.solravel.www.teacher.attendance;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.Student;

import java.util.ArrayList;

public class AttendanceContract {

    public interface View extends BaseView<Presenter> {

        void setDateTime(String selectedDate);

        void showDateSelectionView();

        void setGradeSection(ArrayList<String> stringList);

        void setSubjects(ArrayList<String> stringList);

        void setGroup(ArrayList<String> list);

        void setGradeAndSectionDefault();

        void setGroupDefault();

        void setLoadingIndicator(boolean active);

        void setProgressDialog(boolean active);

        void showData(ArrayList<Student> data);

        void onAttendanceSubmit();

    }

    public interface Presenter extends BasePresenter {

        void onDateClick();

        void onSubmitAttendanceClick();

        void resetData(String msg);

        /**
         * Receives the date and time string built by the view's pickers. The presenter keeps it as
         * the date sent with the submission.
         */
        void setSelectedDate(String dateTime);

        /**
         * The position is the raw spinner index, so 0 is the hint entry.
         */
        void onGradeAndSectionSelect(int position);

        void onSubjectSelect(int position);

        void onGroupSelect(int position);

    }

}
