/*
 * Wraps the API controller's events call behind EventsDataSource, as one instance created on the
 * first getInstance call, whose getData passes params and callback straight through.
 */
package com.solravel.www.teacher.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches the teacher's events from the API; the callback receives the event list.
 */
public class EventsRemoteDataSource implements EventsDataSource {

    private static EventsRemoteDataSource INSTANCE = null;

    private EventsRemoteDataSource() {
    }

    public static EventsRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new EventsRemoteDataSource();
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        // The params, including the access_token set by the presenter, go unchanged to the API
        // call, and its response reaches the callback directly.
        ApiController.getInstance().getEvents(params, callBack);
    }

    /**
     * Nothing is stored remotely.
     */
    @Override
    public void saveData(ArrayList<EventTeacher> listOfData) {

    }
}
