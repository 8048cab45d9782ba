/*
 * Drives the add-homework screen: it loads grade-section choices on start, loads subjects whenever
 * a section is picked, and keeps the chosen section id, subject id and due date in fields until
 * submit. Submit validates those fields and the view's text, sends them through the repository,
 * then caches the returned homework list in the local Room database. Spinner positions map to the
 * loaded response lists with an offset of one, because index zero is always a "Select ..." prompt.
 * Picking an image uploads it and inserts the returned path into the view. Each request gets its
 * own NetworkResponseCallBack that updates the loading indicator and the view.
 */
package com.solravel.www.teacher.homework.addHomework;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.homework.addHomework.data.AddHomeworkRepository;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkLocalDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRemoteDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRepository;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.Section;
import com.solravel.www.teacher.models.SubjectTeacher;
import com.solravel.www.teacher.models.UploadResponse;
import com.solravel.www.teacher.models.postObjects.CreateHomework;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;
import com.solravel.www.teacher.models.responses.GradeAndSectionResponse;
import com.solravel.www.teacher.models.responses.SubjectsResponse;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AddHomeworkPresenter implements AddHomeworkContract.Presenter {

    private final AddHomeworkContract.View mView;

    private GradeAndSectionResponse mGradeAndSectionResponse;
    private SubjectsResponse mSubjectsResponse;

    /**
     * An empty string means "not chosen". onSubmitClick tests each with isEmpty, and the spinner
     * rebuild methods reset the ids to "".
     */
    private String mGradeSectionId = "", mSubjectId = "", mDateTime = "";
    private final AddHomeworkRepository mRepository;


    /**
     * The presenter registers itself with the view here, so the view can call it as soon as
     * construction returns.
     */
    public AddHomeworkPresenter(AddHomeworkRepository repository, AddHomeworkContract.View view) {
        mRepository = repository;
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setSelectedDate(String dateTime) {
        mDateTime = dateTime;
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void stop() {

    }

    /**
     * Checks run in a fixed order and only the first failure is shown. For example, with no
     * section and no title, only the section message appears. The API is called only when section,
     * subject, title, due date and description are all non-empty.
     */
    @Override
    public void onSubmitClick() {

        String title = mView.getTitleText();
        String description = mView.getDescriptionText();
        String message;
        if (mGradeSectionId.isEmpty()) {
            message = "Select " + mView.getContext().getString(R.string.grade_and_section);
            mView.showError(message);
        } else if (mSubjectId.isEmpty()) {
            message = "Select " + mView.getContext().getString(R.string.subject);
            mView.showError(message);
        } else if (title == null || title.isEmpty()) {
            message = mView.getContext().getString(R.string.please_enter_title);
            mView.showError(message);
        } else if (mDateTime.isEmpty()) {
            message = mView.getContext().getString(R.string.please_select_due_date);
            mView.showError(message);
        } else if (description == null || description.isEmpty()) {
            message = mView.getContext().getString(R.string.please_enter_description);
            mView.showError(message);
        } else {
            callSubmitHomeworkAPI(title, description);
        }
    }

    @Override
    public void onGradeAndSectionSelect(int position) {
        // Position 0 is the prompt added by updateGradeAndSectionSpinner, so it is ignored.
        // Position n maps to sections index n-1; for example, position 2 picks the second section.
        // A section response must already be loaded.
        if (position > 0) {
            mGradeSectionId = mGradeAndSectionResponse.getSections().get(position - 1).getId();
            // Choosing a section clears mSubjectId and reloads subjects, so a subject from another
            // section is never submitted, even when the reload fails.
            mSubjectId = "";
            getSubjects(true);
        }

    }

    @Override
    public void onSubjectSelect(int position) {
        // Uses the same offset as sections: position 1 is the first subject in mSubjectsResponse.
        if (position > 0) {
            mSubjectId = mSubjectsResponse.getSubjects().get(position - 1).getId();
        }
    }

    @Override
    public void onDueDateClick() {
        mView.showDateSelectionView();
    }

    @Override
    public void onImageSelect(String imageUrl) {
        uploadImage(imageUrl);
    }

    private void callSubmitHomeworkAPI(String title, String description) {

        SubmitHomework submitHomework = createHomework(title, description);
        // The indicator is turned on before the request, and each callback turns it off only while
        // the view is still active.
        mView.setLoadingIndicator(true);

        NetworkResponseCallBack callBack = new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.onHomeworkSubmit();
                    // The repository must deliver an ArrayList of HomeworkTeacher on success,
                    // since the cast here is unchecked. The list is saved locally after the view
                    // is told the submit finished.
                    ArrayList<HomeworkTeacher> lists = (ArrayList<HomeworkTeacher>) object;

                    saveData(lists);

                }
            }
        };
        mRepository.submitHomework(submitHomework, callBack);
    }

    private SubmitHomework createHomework(String title, String description) {

        SubmitHomework submitHomework = new SubmitHomework();

        submitHomework.setAccessToken(LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        // Replaces every "div>" with "p>", which rewrites both opening and closing tags. For
        // example, "<div>Read</div>" becomes "<p>Read</p>".
        String modifyDescription = description.replace("div>","p>");
        CreateHomework createHomework = new CreateHomework(title, modifyDescription,
                mDateTime, mGradeSectionId, mSubjectId);
        submitHomework.setCreateHomework(createHomework);

        return submitHomework;
    }

    /**
     * Builds the homework list repository over the Room DAO for teacher homeworks and hands it the
     * list, so stored homework includes the new entry.
     */
    public void saveData(ArrayList<HomeworkTeacher> objects) {
        final AppDatabase database = AppDatabase.getInstance(mView.getContext());
        HomeworkRepository appRepository = HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(),
                HomeworkLocalDataSource.getInstance(new AppExecutors(), database.homeworksTeacherDao()));
        appRepository.saveData(objects);
    }

    private void getSubjects(boolean isLoading) {

        // The query sends the token and the current mGradeSectionId, so this runs only after a
        // section has been chosen.
        mView.setLoadingIndicator(isLoading);
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        queryParams.put("section_id", mGradeSectionId);
        NetworkResponseCallBack callBack = new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The response is stored before the spinner is rebuilt, because
                // updateSubjectSpinner reads mSubjectsResponse.
                mSubjectsResponse = (SubjectsResponse) object;
                updateSubjectSpinner();
                mView.setLoadingIndicator(false);
            }
        };
        mRepository.getSubjects(queryParams, callBack);

    }

    /**
     * Fetches the grade-section list with only the access token; start calls it once with the
     * indicator shown.
     */
    private void loadData(boolean isLoading) {

        mView.setLoadingIndicator(isLoading);
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("access_token", LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken());
        NetworkResponseCallBack callBack = new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The response is stored first, because updateGradeAndSectionSpinner reads
                // mGradeAndSectionResponse.
                mGradeAndSectionResponse = (GradeAndSectionResponse) object;
                updateGradeAndSectionSpinner();
                mView.setLoadingIndicator(false);
            }
        };
        mRepository.getGradeAndSections(queryParams, callBack);

    }

    private void updateGradeAndSectionSpinner() {

        // A rebuilt section list never keeps an id from an earlier load. The subject spinner is
        // cut back to its prompt, since subjects depend on the section.
        mGradeSectionId = "";
        ArrayList<String> sections = new ArrayList<>();
        sections.add("Select " + mView.getContext().getString(R.string.grade_and_section));
        // A null response or a null section list still gives a spinner holding only the prompt.
        // The no_found string, formatted with the section label, is shown as an error.
        if (mGradeAndSectionResponse != null && mGradeAndSectionResponse.getSections() != null) {
            for (Section section : mGradeAndSectionResponse.getSections()) {
                sections.add(section.getGradeSectionName());
            }
        } else {
            mView.showError(String.format(mView.getContext().getString(R.string.no_found), mView.getContext().getString(R.string.section)));
        }
        mView.setGradeSection(sections);

        ArrayList<String> subjects = new ArrayList<>();
        subjects.add("Select " + mView.getContext().getString(R.string.subject));
        mView.setSubjects(subjects);
    }

    private void updateSubjectSpinner() {

        // Any new subject list drops the earlier subject choice, so the user must pick again.
        mSubjectId = "";
        ArrayList<String> subjects = new ArrayList<>();
        subjects.add("Select " + mView.getContext().getString(R.string.subject));
        // As with sections, a missing list leaves just the prompt and shows the no_found error
        // formatted with the subject label.
        if (mSubjectsResponse != null && mSubjectsResponse.getSubjects() != null) {
            for (SubjectTeacher subjectTeacher : mSubjectsResponse.getSubjects()) {
                subjects.add(subjectTeacher.getName());
            }
        } else {
            mView.showError(String.format(mView.getContext().getString(R.string.no_found), mView.getContext().getString(R.string.subject)));
        }
        mView.setSubjects(subjects);

    }


    /**
     * The token is sent as a multipart RequestBody part next to the image file at imagePath.
     */
    private void uploadImage(String imagePath) {

        mView.setLoadingIndicator(true);

        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("access_token", ApiController.getRequestBody(LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken()));

        NetworkResponseCallBack callBack = new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {

                mView.setLoadingIndicator(false);
                mView.showError(errorMessage);
            }

            @Override
            public void onSuccess(Object object) {

                UploadResponse uploadResponse = (UploadResponse) object;
                // The uploaded file's path from UploadResponse is handed to the view to insert
                // into the content.
                mView.insertImageLink(uploadResponse.getPath());
                mView.setLoadingIndicator(false);
            }
        };

        mRepository.uploadImage(requestBodyMap, imagePath, callBack);
    }
}
