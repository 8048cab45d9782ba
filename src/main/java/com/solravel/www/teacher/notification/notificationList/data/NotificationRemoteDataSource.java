/*
 * Acts as a thin API source for the notification list. getData hands the caller's params and
 * callback straight to the shared ApiController, and saveData does nothing. getInstance creates
 * one instance on first use and returns it afterwards.
 */
package com.solravel.www.teacher.notification.notificationList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches the notification list from the API; the callback receives the list of
 * NotificationTeacher.
 */
public class NotificationRemoteDataSource implements NotificationDataSource {

    private static NotificationRemoteDataSource INSTANCE;

    private NotificationRemoteDataSource() {
    }

    public static NotificationRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack callBack) {
        // The callback is passed on unchanged, so success and error arrive exactly as the API
        // controller reports them.
        ApiController.getInstance().getNotification(params, callBack);
    }

    /**
     * Nothing is stored remotely.
     */
    @Override
    public void saveData(ArrayList<NotificationTeacher> data) {

    }
}
