/*
 * Room-backed store of attendance records that keeps every database call off the main thread by
 * running it on the disk executor. Reads hop back to the main thread before calling the callback,
 * so UI code can use the result directly; writes and deletes report nothing back.
 */
package com.solravel.www.student.attendance.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.models.roomDAOs.AttendanceDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceLocalDataSource implements AttendanceDataSource {

    private static AttendanceLocalDataSource INSTANCE;
    private AppExecutors mAppExecutors;
    private AttendanceDao mDao;

    // Prevent direct instantiation.
    private AttendanceLocalDataSource(AttendanceDao attendanceDao) {
        mDao = attendanceDao;
        mAppExecutors = new AppExecutors();
    }

    /**
     * Once created, the instance keeps the first DAO; later calls return it whatever DAO they
     * pass.
     */
    public static AttendanceLocalDataSource getInstance(AttendanceDao attendanceDao) {
        if (INSTANCE == null) {
            synchronized (AttendanceLocalDataSource.class) {
                INSTANCE = new AttendanceLocalDataSource(attendanceDao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void deleteData(String userId) {
        // Run on the worker thread
        mAppExecutors.diskIO().execute(() ->
                // Delete from database
                mDao.deleteData(String.valueOf(userId))
        );
    }

    @Override
    public void getData(String userId, Map<String, String> queryParams, NetworkResponseCallBack callBack) {
        // Run on the worker thread
        mAppExecutors.diskIO().execute(() -> {
            // Query the database
            List data = mDao.getData(String.valueOf(userId));

            // Run the callback on the UI thread
            mAppExecutors.mainThread().execute(() -> callBack.onSuccess(data));
        });
    }

    @Override
    public void saveData(ArrayList<Attendance> dataList) {
        // Run on the worker thread.
        mAppExecutors.diskIO().execute(() -> {
            for (Object obj : dataList) {
                Attendance data = (Attendance) obj;
                // Records flagged deleted are removed by id instead of stored; the rest get
                // updatedAtLong computed from the updatedAt text before insert, so the two stay in
                // step.
                if (!data.isDeleted()) {
                    data.setUpdatedAtLong(DateTimeUtil.getDateInLong(data.getUpdatedAt()));
                    mDao.insert(data);
                } else {
                    mDao.deleteById(data.getId());
                }
            }
        });
    }
}
