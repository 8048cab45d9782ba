/*
 * A thin adapter: the repository's request parameters go unchanged to the shared ApiController's
 * homework call, which completes the given callback. It keeps no state beyond one lazily created
 * instance, so all callers share it.
 */
package com.solravel.www.teacher.homework.homeworkListNew.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches homeworks from the API. The callback receives the GetHomeworksResponse wrapper, which
 * the repository unpacks.
 */
public class HomeworkRemoteDataSource implements HomeworkDataSource {

    private static HomeworkRemoteDataSource INSTANCE = null;

    private HomeworkRemoteDataSource() {
    }

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static HomeworkRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new HomeworkRemoteDataSource();
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getHomeworks(params, callBack);
    }

    @Override
    public void refreshData() {
        // Nothing to refresh remotely
    }

    @Override
    public void saveData(ArrayList<HomeworkTeacher> list) {

    }
}
