package com.solravel.www.teacher.timetable.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.network.ApiController;

import java.util.List;
import java.util.Map;

/**
 * Fetches the timetable from the API; the callback receives the list of TimeTableT. The date
 * travels in params.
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
    public void getData(String date, Map<String, String> params, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getTimeTable(params, callBack);
    }

    /**
     * Nothing is stored remotely.
     */
    @Override
    public void saveData(List<TimeTableT> list) {

    }
}
