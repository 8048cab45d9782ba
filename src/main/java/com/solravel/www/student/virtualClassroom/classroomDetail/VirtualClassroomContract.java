package com.solravel.www.student.virtualClassroom.classroomDetail;

import android.net.Uri;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

import java.util.ArrayList;

public class VirtualClassroomContract {
    /**
     * View side of the classroom detail screen. Its rows are ListItem subclasses, told apart by
     * getType.
     */
    public interface View extends BaseView<Presenter> {

        void showComments(ArrayList<ListItem> arrayList, boolean isClassroomObj);

        void showDeletedError();

        void setLoadingIndicator(boolean active);

        void clearEtComment();

        String getComment();

        void showAttachmentView(ArrayList<ListItem> listOfData);
    }

    /**
     * Receives the picked image path, the picked file as a Uri plus its MIME type, and the add-comment
     * and attachment clicks.
     */
    public interface Presenter extends BasePresenter {

        void onImageSelect(String path);

        void onFileSelection(Uri uri, String mimeType);

        void onAddCommentClick();

        void onAttachmentClick();
    }
}
