/*
 * Caches notifications in the local database through the DAO, running every read and write on a
 * disk executor. getData loads the rows stored for one student id and hands the list to the
 * callback's onSuccess on the main thread. saveData walks a batch, deleting rows flagged as
 * deleted and inserting the rest after stamping a numeric date on them. One shared instance holds
 * the DAO and the executors.
 */
package com.solravel.www.student.notifications.notificationsList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.roomDAOs.NotificationDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationLocalDataSource implements NotificationDataSource {

    /**
     * Shared instance created on the first getInstance call; later calls return it and do not use
     * the DAO they pass.
     */
    private static NotificationLocalDataSource INSTANCE = null;
    private NotificationDao mDao;
    private AppExecutors mAppExecutors;

    // Prevent direct instantiation.
    private NotificationLocalDataSource(NotificationDao notificationDao) {
        mDao = notificationDao;
        mAppExecutors = new AppExecutors();
    }

    public static NotificationLocalDataSource getInstance(NotificationDao notificationDao) {
        if (INSTANCE == null) {
            synchronized (NotificationLocalDataSource.class) {
                INSTANCE = new NotificationLocalDataSource(notificationDao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(String studentId, Map<String, String> params, NetworkResponseCallBack callBack) {
        // add runnable to get data from db.
        Runnable runnable = () -> {
            // Rows are looked up by child id, so each child keeps its own cached
            // notifications.
            List<NotificationNew> data = mDao.getAllData(studentId);
            // The query result is posted back to the main thread so the callback can update views
            // directly.
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(data));
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(ArrayList<NotificationNew> data) {

        Runnable runnable = () -> {
            for (NotificationNew notification : data) {

                // A batch can mix additions and removals: flagged items are removed by id rather
                // than stored.
                if (notification.isDeleted()) {
                    // delete from db
                    mDao.deleteData(notification.getId());
                } else {
                    // The createdAt text is converted to a long and kept in updatedAtLong before
                    // the row is inserted.
                    notification.setUpdatedAtLong(DateTimeUtil.getDateInLong(notification.getCreatedAt()));
                    // save in db
                    mDao.insert(notification);
                }
            }
        };
        // Save or delete the notifications on a background thread
        mAppExecutors.diskIO().execute(runnable);
    }
}
