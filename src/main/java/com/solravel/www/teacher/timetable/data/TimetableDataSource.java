package com.solravel.www.teacher.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.TimeTableT;

import java.util.List;
import java.util.Map;

/**
 * Implemented by the repository, the Room cache and the API source. date is "yyyy-MM-dd".
 */
public interface TimetableDataSource {

    void getData(String date, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(List<TimeTableT> list);
}
