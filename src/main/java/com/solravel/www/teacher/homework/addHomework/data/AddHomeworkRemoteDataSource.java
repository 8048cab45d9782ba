/*
 * Implements the add-homework data source by passing every call straight to the shared
 * ApiController instance, with no caching or transformation. Results and errors reach the caller
 * only through the callback it supplies.
 */
package com.solravel.www.teacher.homework.addHomework.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;
import com.solravel.www.teacher.network.ApiController;

import java.util.Map;

import okhttp3.RequestBody;

public class AddHomeworkRemoteDataSource implements AddHomeworkDataSource {

    private static AddHomeworkRemoteDataSource INSTANCE = null;

    private AddHomeworkRemoteDataSource() {
    }

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static AddHomeworkRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new AddHomeworkRemoteDataSource();
        return INSTANCE;
    }

    @Override
    public void getGradeAndSections(Map<String, String> map, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getGradeAndSections(map, callBack);
    }

    @Override
    public void getSubjects(Map<String, String> map, NetworkResponseCallBack callBack) {
        ApiController.getInstance().getSubjects(map, callBack);
    }

    @Override
    public void submitHomework(SubmitHomework obj, NetworkResponseCallBack callBack) {
        // The submit operation maps onto the controller's createHomework call.
        ApiController.getInstance().createHomework(obj,callBack);
    }

    @Override
    public void uploadImage(Map<String, RequestBody> map, String filePath, NetworkResponseCallBack callBack) {
        // The file path is passed alongside the multipart parts map unchanged.
        ApiController.getInstance().uploadImage(map,filePath,callBack);
    }


}
