package com.solravel.www.student.events.eventDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.EventNew;

public class EventsDetailContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(EventNew event);

        /**
         * Opens the event's location in a map app, or tells the user none is installed.
         */
        void showMapView(EventNew event);
    }

    public interface Presenter extends BasePresenter {

        void onAddressClick();
    }
}
