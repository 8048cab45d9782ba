/*
 * Presenter holding the attendance screen's selection state and driving its network calls. start
 * loads the sections and groups into the spinners behind a progress dialog and sets the current
 * date and time. Choosing a section records it as the markable target and loads that section's
 * subjects and students. Choosing a group records it instead, clears the section and subject
 * spinners and loads the group's students. On submit the checks run in order: target type, target
 * id, date, and a non-empty student list. Each student's status, written by the adapter into the
 * shared list, is then posted, and on success the view is told, which leads to resetData.
 */
package com.solravel.www.teacher.attendance;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.teacher.attendance.data.AttendanceRepository;
import com.solravel.www.teacher.models.Groups;
import com.solravel.www.teacher.models.Section;
import com.solravel.www.teacher.models.Student;
import com.solravel.www.teacher.models.SubjectTeacher;
import com.solravel.www.teacher.models.postObjects.Attendance;
import com.solravel.www.teacher.models.postObjects.StudentAttendancesAttribute;
import com.solravel.www.teacher.models.postObjects.SubmitAttendance;
import com.solravel.www.teacher.models.responses.GradeAndSectionResponse;
import com.solravel.www.teacher.models.responses.SubjectsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttendancePresenter implements AttendanceContract.Presenter {
    private final AttendanceRepository mRepository;
    private final AttendanceContract.View mView;
    /**
     * An empty string means nothing has been chosen yet. onSubmitAttendanceClick tests these
     * fields for emptiness.
     */
    private String mSubjectId = "", mDateTime = "", mMarkableType = "", mMarkableId = "";
    /**
     * This list is passed to the view and then to the adapter, so both work on the same Student
     * objects.
     */
    private ArrayList<Student> listOfData = new ArrayList<>();
    private SubjectsResponse mSubjectsResponse;
    private GradeAndSectionResponse mGradeAndSectionResponse;

    public AttendancePresenter(@NonNull AttendanceRepository repository, @NonNull AttendanceContract.View view) {
        mRepository = repository;
        mView = view;
        // The fragment keeps its only reference to the presenter through this call.
        mView.setPresenter(this);
    }

    private void callSubmitAttendanceAPI(SubmitAttendance submit) {

        // Submission uses the swipe indicator rather than the blocking dialog.
        mView.setLoadingIndicator(true);

        mRepository.submitAttendance(submit, new NetworkResponseCallBack() {
            @Override
            public void onError(String error_msg) {
                mView.setLoadingIndicator(false);
                mView.showError(error_msg);
            }

            @Override
            public void onSuccess(Object object) {
                // The view is updated only while the fragment is still added.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.onAttendanceSubmit();
                }
            }
        });

    }

    private void getStudents() {

        HashMap<String, String> parameter = new HashMap<>();

        parameter.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        // markable_type is "Section" or "Group", and markable_id is the chosen item's id.
        parameter.put("markable_type", mMarkableType);
        parameter.put("markable_id", mMarkableId);

        // The previous choice's students are dropped now, so a failed fetch leaves none to submit
        resetListOfStudents();
        mView.setLoadingIndicator(true);

        mRepository.getStudents(parameter, new NetworkResponseCallBack() {
            @Override
            public void onError(String error_msg) {
                mView.setLoadingIndicator(false);
                mView.showError(error_msg);
            }

            @Override
            public void onSuccess(Object object) {
                // Replaces the list reference with the fetched list, assumed to hold Student
                // objects, and hands it to the view so the adapter shares it.
                listOfData = (ArrayList) object;
                mView.showData(listOfData);
                mView.setLoadingIndicator(false);
                // An empty result still clears the rows, then shows a message.
                if (listOfData.isEmpty()) {
                    mView.showError(mView.getContext().getString(R.string.no_student_found));
                }
            }
        });

    }

    private void getSubjects(boolean showProgress) {

        mView.setLoadingIndicator(showProgress);

        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        // mMarkableId holds the section id here, because only onGradeAndSectionSelect calls this
        // method.
        parameter.put("section_id", mMarkableId);

        mRepository.getSubjects(parameter, new NetworkResponseCallBack() {
            @Override
            public void onError(String error_msg) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(error_msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                mSubjectsResponse = (SubjectsResponse) object;
                // Rebuilding the subject list also clears mSubjectId.
                updateSubjectSpinner();
                mView.setLoadingIndicator(false);
            }
        });
    }

    private void loadData(boolean showProgress) {

        // The initial load is the only one that uses the blocking progress dialog.
        mView.setProgressDialog(showProgress);

        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        parameter.put("access_for", "Attendance");

        mRepository.getGradeAndSections(parameter, new NetworkResponseCallBack() {
            @Override
            public void onError(String error_msg) {
                if (mView.isActive()) {
                    mView.setProgressDialog(false);
                    mView.showError(error_msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                mGradeAndSectionResponse = (GradeAndSectionResponse) object;
                // Both spinners are filled from the one response, and each rebuild clears
                // mMarkableId.
                updateGradeAndSectionSpinner();
                updateGroupSpinner();
                mView.setProgressDialog(false);

            }
        });

        // Runs as soon as the request is sent, not when it returns, so the list is empty while
        // loading.
        resetListOfStudents();

    }

    private void resetListOfStudents() {
        listOfData.clear();
        mView.showData(listOfData);
    }

    private void setCurrentDateTime() {
        mDateTime = DateTimeUtil.getCurrentDate("dd/MM/yyyy HH:mm");
        mView.setDateTime(mDateTime);
    }

    private void updateGradeAndSectionSpinner() {

        // A rebuilt list makes earlier indexes meaningless, so the chosen id is dropped.
        // mMarkableType is kept.
        mMarkableId = "";

        ArrayList<String> sectionNames = new ArrayList<>();
        // The hint sits at index 0, so response section i appears at index i+1.
        sectionNames.add("Select " + mView.getContext().getString(R.string.grade_and_section));

        if (mGradeAndSectionResponse != null && mGradeAndSectionResponse.getSections() != null) {
            List<Section> sections = mGradeAndSectionResponse.getSections();
            for (Section section : sections) {
                sectionNames.add(section.getGradeSectionName());
            }
        } else {
            // The message appears only when the response or its list is null. An empty list gives
            // only the hint and no message.
            mView.showError(String.format(mView.getContext().getString(R.string.no_found), mView.getContext().getString(R.string.section)));
        }
        mView.setGradeSection(sectionNames);

        // The subject spinner falls back to just its hint, since subjects are loaded per section.
        ArrayList<String> subjectNames = new ArrayList<>();
        subjectNames.add("Select " + mView.getContext().getString(R.string.subject));
        mView.setSubjects(subjectNames);
    }

    private void updateGroupSpinner() {

        mMarkableId = "";

        ArrayList<String> names = new ArrayList<>();
        names.add("Select " + mView.getContext().getString(R.string.group));

        if (mGradeAndSectionResponse != null && mGradeAndSectionResponse.getGroups() != null) {
            List<Groups> groups = mGradeAndSectionResponse.getGroups();
            for (Groups group : groups) {
                names.add(group.getName());
            }
        } else {
            mView.showError(String.format(mView.getContext().getString(R.string.no_found), mView.getContext().getString(R.string.group)));
        }
        mView.setGroup(names);
    }

    private void updateSubjectSpinner() {

        mSubjectId = "";

        ArrayList<String> subjectNames = new ArrayList<>();
        subjectNames.add("Select " + mView.getContext().getString(R.string.subject));

        if (mSubjectsResponse != null && mSubjectsResponse.getSubjects() != null) {
            List<SubjectTeacher> subjectTeachers = mSubjectsResponse.getSubjects();
            for (SubjectTeacher subjectTeacher : subjectTeachers) {
                subjectNames.add(subjectTeacher.getName());
            }
        } else {
            mView.showError(String.format(mView.getContext().getString(R.string.no_found), mView.getContext().getString(R.string.subject)));
        }
        mView.setSubjects(subjectNames);
    }

    @Override
    public void onDateClick() {
        mView.showDateSelectionView();
    }

    @Override
    public void onGradeAndSectionSelect(int position) {
        // Index 0 is the hint and is ignored. For example, position 2 reads sections.get(1).
        if (position > 0) {
            List<Section> sections = mGradeAndSectionResponse.getSections();
            mMarkableType = "Section";
            mMarkableId = sections.get(position - 1).getId();
            // The group spinner is reset so only the section stays selected.
            mView.setGroupDefault();
            // Both requests run at once and both drive the loading indicator, so whichever
            // finishes first hides it.
            getSubjects(true);
            getStudents();
        }
    }

    @Override
    public void onGroupSelect(int position) {
        if (position > 0) {
            List<Groups> groups = mGradeAndSectionResponse.getGroups();
            mMarkableType = "Group";
            mMarkableId = groups.get(position - 1).getId();
            mSubjectId = "";//reset
            // The section and subject spinners return to their hints, and the index-0 callbacks
            // that follow are ignored.
            mView.setGradeAndSectionDefault();
            getStudents();
        }
    }

    @Override
    public void onSubjectSelect(int position) {
        if (position > 0) {
            // No request is made. mSubjectId may stay empty, and submission allows that.
            mSubjectId = mSubjectsResponse.getSubjects().get(position - 1).getId();
        }
    }

    @Override
    public void onSubmitAttendanceClick() {
        // An empty type means neither a section nor a group has been chosen. An empty id with a
        // type set happens after the spinners are rebuilt, because rebuilding clears the id but
        // not the type.
        if (mMarkableType.isEmpty()) {
            mView.showError("Select " + mView.getContext().getString(R.string.grade_and_section_or_group));
        } else if (mMarkableId.isEmpty()) {
            mView.showError("Select " + mView.getContext().getString(R.string.grade_and_section));
        } else if (mDateTime.length() > 0) {
            if (listOfData.size() > 0) {
                // There is one entry per student, carrying the status last set by that row's radio
                // group or the status the student arrived with.
                ArrayList<StudentAttendancesAttribute> list = new ArrayList(listOfData.size());
                for (Student student : listOfData) {
                    StudentAttendancesAttribute studentAttendancesAttribute = new StudentAttendancesAttribute(student.getId(), student.getAttendanceStatus());
                    list.add(studentAttendancesAttribute);
                }
                // mSubjectId is sent even when empty, for example in group mode where
                // onGroupSelect cleared it.
                Attendance attendance = new Attendance(mMarkableType, mDateTime, mMarkableId, mSubjectId, list);
                callSubmitAttendanceAPI(new SubmitAttendance(LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken(), attendance));
            } else {
                mView.showError(mView.getContext().getString(R.string.no_student_found));
            }
        } else {
            mView.showError(mView.getContext().getString(R.string.please_select_date));
        }

    }

    @Override
    public void resetData(String message) {
        // Clears the spinners, the rows, the subject and the date. The markable type and id are
        // not cleared.
        mView.setGradeAndSectionDefault();
        mView.setGroupDefault();
        resetListOfStudents();
        mSubjectId = "";
        mDateTime = "";
    }

    @Override
    public void setSelectedDate(String dateTime) {
        mDateTime = dateTime;
    }

    @Override
    public void start() {
        // The load starts first, then mDateTime is filled, so a submission without picking a date
        // uses the time the screen started.
        loadData(true);
        setCurrentDateTime();
    }

    @Override
    public void stop() {

    }
}
