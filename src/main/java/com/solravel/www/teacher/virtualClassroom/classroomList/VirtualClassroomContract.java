/*
 * Pairs the classroom-list view with its presenter. The presenter loads data and handles row taps,
 * then reports back through the view's loading, data, empty-state and detail-navigation calls.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

import java.util.ArrayList;

public class VirtualClassroomContract {
    public interface View extends BaseView<Presenter> {
        void setLoadingIndicator(boolean isLoadingIndicator);

        void showData(ArrayList<VirtualClassroomTeacherNew> listOfData);

        void showDetailView(Bundle bundle);

        void showEmptyView(boolean empty);
    }

    public interface Presenter extends BasePresenter {
        void loadData(boolean forceRefresh);

        void onItemClick(int position);
    }
}
