package com.solravel.www.student.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.TimeTableS;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract shared by the remote, local and repository sources; data always comes back through the
 * callback. childId is the selected child's id and date is "yyyy-MM-dd".
 */
public interface TimetableDataSource {

    void getData(String childId, String date, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(String childId, ArrayList<TimeTableS> list);
}
