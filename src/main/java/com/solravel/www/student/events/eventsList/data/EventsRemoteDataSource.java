package com.solravel.www.student.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The school id is not sent; the server answers for the token's school.
 */
public class EventsRemoteDataSource implements EventsDataSource {

    private static EventsRemoteDataSource INSTANCE;

    private EventsRemoteDataSource() {
    }

    public static EventsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EventsRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(String schoolId, Map<String, String> params, NetworkResponseCallBack callBack) {
        // The callback receives the list of EventNew.
        ApiController.getInstance().getEvents(params, callBack);
    }

    @Override
    public void saveData(String schoolId, ArrayList<EventNew> list) {

    }
}
