package com.solravel.www.teacher.events.eventsList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;

/**
 * MVP contract for the teacher events list.
 */
public class EventsContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<EventTeacher> listOfData);

        void showDetailView(Bundle bundle);

        void showEmptyView(boolean show);
    }

    public interface Presenter extends BasePresenter {

        /**
         * forceUpdate fetches the list from the server before the cache is read.
         */
        void loadData(boolean forceUpdate);

        void onItemClick(int position);
    }
}
