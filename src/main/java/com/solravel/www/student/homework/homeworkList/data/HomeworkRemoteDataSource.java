package com.solravel.www.student.homework.homeworkList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The student id and status are not sent, so the request depends only on params.
 */
public class HomeworkRemoteDataSource implements HomeworkDataSource {

    private static HomeworkRemoteDataSource INSTANCE;

    private HomeworkRemoteDataSource() {
    }

    public static HomeworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeworkRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(String studentId, int homeworkStatus, Map<String, String> params, NetworkResponseCallBack callBack) {
        // The repository casts the response to GetHomeworkResponse.
        ApiController.getInstance().getHomeworks(params, callBack);
    }

    @Override
    public void saveData(String studentId, ArrayList<HomeworkNew> listOfData) {

    }
}
