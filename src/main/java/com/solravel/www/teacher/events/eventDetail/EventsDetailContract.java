/*
 * Declares the detail view's callbacks and the presenter action for an address tap; the view
 * receives its presenter through setPresenter.
 */
package com.solravel.www.teacher.events.eventDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.EventTeacher;

/**
 * MVP contract for one event's detail.
 */
public class EventsDetailContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(EventTeacher event);

        /**
         * Receives the same event model as showData, for opening it on a map.
         */
        void showMapView(EventTeacher event);
    }

    public interface Presenter extends BasePresenter {

        void onAddressClick();
    }
}
