package com.solravel.www.student.notifications.notificationsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.NotificationNew;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract shared by the remote, local and repository sources. The studentId argument is the
 * child id.
 */
public interface NotificationDataSource {

    void getData(String studentId, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(ArrayList<NotificationNew> data);

}
