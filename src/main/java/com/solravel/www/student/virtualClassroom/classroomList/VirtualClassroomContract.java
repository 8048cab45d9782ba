/*
 * Defines the two sides of the classroom list screen: the presenter loads classrooms and handles
 * row taps, and the view shows the data, the loading spinner, the empty state, or a detail screen
 * for a tapped row.
 */
package com.solravel.www.student.virtualClassroom.classroomList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.VirtualClassroom;

import java.util.ArrayList;

public class VirtualClassroomContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<VirtualClassroom> data);

        void showDetailView(Bundle bundle);

        void showEmptyView(boolean active);
    }

    public interface Presenter extends BasePresenter {

        void loadData(boolean forceUpdate);

        void onItemClick(int position);
    }
}
