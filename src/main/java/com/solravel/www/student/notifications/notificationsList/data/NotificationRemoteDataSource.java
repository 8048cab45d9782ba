package com.solravel.www.student.notifications.notificationsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The studentId is not sent, so the request depends only on params.
 */
public class NotificationRemoteDataSource implements NotificationDataSource {

    private static NotificationRemoteDataSource INSTANCE;

    // Prevent direct instantiation.
    private NotificationRemoteDataSource() {
    }

    public static NotificationRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(String studentId, Map<String, String> params, NetworkResponseCallBack callBack) {
        // The repository casts the response to NotificationsResponse.
        ApiController.getInstance().getNotifications(params, callBack);
    }

    @Override
    public void saveData(ArrayList<NotificationNew> data) {

    }
}
