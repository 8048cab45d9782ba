/*
 * Drives the homework detail screen. start pushes the held homework's fields to the view, and
 * onAddNoteClick checks the typed note and posts it together with the teacher's access token. The
 * server's reply replaces the held homework and is also saved to local storage through
 * HomeworkRepository.
 */
package com.solravel.www.teacher.homework.homeworkDetail;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkLocalDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRemoteDataSource;
import com.solravel.www.teacher.homework.homeworkListNew.data.HomeworkRepository;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.postObjects.AddNote;
import com.solravel.www.teacher.models.postObjects.AdditionalNote;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;

public class HomeworkDetailPresenter implements HomeworkDetailContract.Presenter {
    private final HomeworkDetailContract.View mView;
    private HomeworkTeacher mHomework;

    public HomeworkDetailPresenter(HomeworkTeacher homework, HomeworkDetailContract.View view) {
        this.mView = view;
        this.mHomework = homework;
        view.setPresenter(this);
    }

    /**
     * The loading indicator is switched off on both paths. On success the reply is cast to a list
     * of homework, and only a non-empty list updates the held homework, saves it, refreshes the
     * description and clears the input.
     */
    private void callAddNoteAPI(AddNote obj) {
        mView.setLoadingIndicator(true);
        ApiController.getInstance().addNote(obj, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                mView.setLoadingIndicator(false);
                mView.showError(error);
            }

            @Override
            public void onSuccess(Object obj) {
                ArrayList<HomeworkTeacher> list = (ArrayList<HomeworkTeacher>) obj;
                if (list.size() > 0) {
                    // The first element is taken as the updated homework, but the whole list is
                    // still saved.
                    mHomework = list.get(0);
                    saveData(list);
                    mView.showDetail(mHomework.getDescription());
                    mView.clearEtNote();
                    mView.onNoteAdd();
                }
                mView.setLoadingIndicator(false);
            }
        });
    }

    private AddNote createAddNote(String note) {
        AdditionalNote additionalNote = new AdditionalNote();
        additionalNote.setDesc(note);
        additionalNote.setHomeworkId(mHomework.getId());

        // The token comes from the teacher stored in LocalStore for the view's context.
        return new AddNote(LocalStore.getInstance().getTeacher(mView.getContext()).getAccessToken(), additionalNote);
    }

    @Override
    public void onAddNoteClick() {
        String note = mView.getNote();
        // An empty note never reaches the API; the view shows a prompt instead.
        if (note.isEmpty()) {
            mView.showError(mView.getContext().getString(R.string.please_enter_note));
        } else {
            callAddNoteAPI(createAddNote(note));
        }
    }

    /**
     * Within this class it is called only after a successful note add.
     */
    public void saveData(ArrayList<HomeworkTeacher> obj) {
        AppDatabase appDatabase = AppDatabase.getInstance(mView.getContext());
        // Uses the two-source getInstance overload, unlike the list screen, which passes three
        // sources.
        HomeworkRepository repository = HomeworkRepository.getInstance(HomeworkRemoteDataSource.getInstance(),
                HomeworkLocalDataSource.getInstance(new AppExecutors(), appDatabase.homeworksTeacherDao()));
        repository.saveData(obj);
    }

    @Override
    public void start() {
        mView.showHomeworkTitle(mHomework.getTitle());
        mView.showDueDate(mHomework.getFormattedDueDate());
        mView.showSubject(mHomework.getAssignable());
        mView.showDetail(mHomework.getDescription());
    }

    @Override
    public void stop() {

    }
}
