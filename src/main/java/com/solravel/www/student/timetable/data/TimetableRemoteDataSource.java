package com.solravel.www.student.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The date goes in params, so childId and date are not used here.
 */
public class TimetableRemoteDataSource implements TimetableDataSource {

    private static TimetableRemoteDataSource INSTANCE;

    private TimetableRemoteDataSource() {
    }

    public static TimetableRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TimetableRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(String childId, String date, Map<String, String> params, NetworkResponseCallBack callBack) {
        // The callback gets the List<TimeTableS> of the response, which may be null.
        ApiController.getInstance().studentTimetable(params, callBack);
    }

    @Override
    public void saveData(String childId, ArrayList<TimeTableS> list) {

    }
}
