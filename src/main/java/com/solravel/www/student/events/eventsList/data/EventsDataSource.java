package com.solravel.www.student.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.EventNew;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract shared by the remote, local and repository sources. Events belong to a school, so they
 * are keyed by school id.
 */
public interface EventsDataSource {

    void getData(String schoolId, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(String schoolId, ArrayList<EventNew> list);

}
