/*
 * A Room-backed cache of classrooms. Reads and writes run on the disk executor, and read results
 * are posted back to the main thread through the callback. Saving applies the server's changes:
 * rows flagged as deleted are removed by id, and the rest are inserted with a numeric update time.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.models.roomDAOs.VirtualClassroomTeacherDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualClassroomLocalDataSource implements VirtualClassroomDataSource {
    private static VirtualClassroomLocalDataSource INSTANCE;

    private VirtualClassroomTeacherDao mDao;
    private AppExecutors mAppExecutors;

    private VirtualClassroomLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull VirtualClassroomTeacherDao dao) {
        this.mDao = dao;
        this.mAppExecutors = appExecutors;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance.
     */
    public static VirtualClassroomLocalDataSource getInstance(@NonNull AppExecutors appExecutors, VirtualClassroomTeacherDao virtualClassroomTeacherDao) {
        if (INSTANCE == null) {
            synchronized (VirtualClassroomLocalDataSource.class) {
                INSTANCE = new VirtualClassroomLocalDataSource(appExecutors, virtualClassroomTeacherDao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack responseCallBack) {
        Runnable runnable = () -> {
            // Reads all cached classrooms from the DAO on the disk executor, off the main thread.
            final List<VirtualClassroomTeacherNew> list = mDao.getData();

            // Delivers the result on the main thread so the callback can update views directly.
            mAppExecutors.mainThread().execute(() -> responseCallBack.onSuccess(list));
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(ArrayList<VirtualClassroomTeacherNew> listOfData) {
        Runnable runnable = () -> {
            for (VirtualClassroomTeacherNew item : listOfData) {
                // A row the server flags as deleted is removed from the cache instead of being
                // stored.
                if (item.isDeleted()) {//->delete item
                    mDao.deleteData(item.getId());
                } else {//->Insert/Replace item
                    // Fills the numeric updated-at field from the text value before each insert.
                    item.setUpdatedAtLong(DateTimeUtil.getDateInLong(item.getUpdatedAt()));
                    mDao.insert(item);
                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
