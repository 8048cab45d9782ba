package com.solravel.www.teacher.events.eventsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implemented by the repository, the Room cache and the API source.
 */
public interface EventsDataSource {

    void getData(Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(ArrayList<EventTeacher> listOfData);
}
