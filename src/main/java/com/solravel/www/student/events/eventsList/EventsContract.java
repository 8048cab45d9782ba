/*
 * Pairs the events list view and presenter. The presenter loads EventNew rows and drives the
 * view's loading, list and empty states. A tapped row becomes a bundle for the detail screen.
 */
package com.solravel.www.student.events.eventsList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.EventNew;

import java.util.ArrayList;

/**
 * The presenter also exposes its current list through getList.
 */
public class EventsContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<EventNew> listOfData);

        /**
         * The bundle carries the selected event under "event", or the push payload.
         */
        void showDetailView(Bundle bundle);

        void showEmptyView(boolean show);
    }

    public interface Presenter extends BasePresenter {

        ArrayList<EventNew> getList();

        void loadData(boolean forceUpdate);

        void onItemClick(int position);
    }
}
