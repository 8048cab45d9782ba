package com.solravel.www.teacher.virtualClassroom.classroomDetail;

import android.net.Uri;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;

import java.util.ArrayList;

/**
 * MVP contract for the teacher classroom detail: heading, detail and comment rows, the comment
 * field and the attachments sheet.
 */
public class VirtualClassroomContract {

    public interface View extends BaseView<Presenter> {

        /**
         * The adapter puts the given rows in front of those it already shows.
         */
        void showComments(ArrayList<ListItem> listOfData);

        void clearEtComment();

        String getComment();

        void showAttachmentView(ArrayList<ListItem> listOfData);

        void setLoadingIndicator(boolean active);
    }

    public interface Presenter extends BasePresenter {

        String getTitle();

        void onAddCommentClick();

        void onAttachmentClick();

        void onFileSelection(Uri uri, String mimeType);

        void onImageSelect(String path);
    }
}
