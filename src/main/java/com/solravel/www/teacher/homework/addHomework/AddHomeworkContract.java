package com.solravel.www.teacher.homework.addHomework;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

import java.util.ArrayList;

/**
 * Groups the view and presenter interfaces for the add homework screen.
 */
public class AddHomeworkContract {

  public interface View extends BaseView<Presenter> {

    public void setGradeSection(ArrayList<String> gradeSectionList);

    public void setSubjects(ArrayList<String> subjectList);

    void showDateSelectionView();

    /**
     * Returns the content of the description editor as HTML.
     */
    public String getDescriptionText();

    public String getTitleText();

    void onHomeworkSubmit();

    void setLoadingIndicator(boolean active);
      void insertImageLink(String link);
  }

  public interface Presenter extends BasePresenter {

    public void onDueDateClick();

    /**
     * Receives the date text exactly as the view formats it, day/month/year.
     */
    void setSelectedDate(String selectedDate);

    /**
     * position is the spinner position. Position 0 is the disabled hint entry.
     */
    void onGradeAndSectionSelect(int position);

    void onSubjectSelect(int position);

    void onSubmitClick();
    void onImageSelect(String link);

  }
}
