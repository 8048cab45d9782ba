package com.solravel.www.teacher.notification.notificationList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.NotificationTeacher;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implemented by the repository, the Room cache and the API source. Results arrive through the
 * callback.
 */
public interface NotificationDataSource {

    void getData(Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(ArrayList<NotificationTeacher> data);
}
