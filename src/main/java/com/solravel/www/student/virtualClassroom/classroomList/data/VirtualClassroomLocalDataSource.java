/*
 * Stores and reads a student's virtual classrooms through the Room DAO, and does all database work
 * on the disk executor. Reads hand their list back on the main thread through the callback. Writes
 * run without any completion signal, so callers cannot tell when they have finished.
 */
package com.solravel.www.student.virtualClassroom.classroomList.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.DateTimeUtil;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.models.roomDAOs.VirtualClassroomDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualClassroomLocalDataSource implements VirtualClassroomDataSource {

    private static VirtualClassroomLocalDataSource INSTANCE;

    private VirtualClassroomDao mDao;

    private AppExecutors mAppExecutors;

    private VirtualClassroomLocalDataSource(@NonNull AppExecutors appExecutors,
                                      @NonNull VirtualClassroomDao dao) {
        mDao = dao;
        mAppExecutors = appExecutors;
    }

    /**
     * Creates the shared instance on the first call. Later calls return that instance and ignore
     * the executors and DAO passed in.
     */
    public static VirtualClassroomLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                        @NonNull VirtualClassroomDao dao) {
        if (INSTANCE == null) {
            synchronized (VirtualClassroomLocalDataSource.class) {
                INSTANCE = new VirtualClassroomLocalDataSource(appExecutors, dao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void getData(final String studentId, Map<String, String> params, final NetworkResponseCallBack callBack) {
        // The query runs on the disk executor, and the result is then posted to the main executor
        // so the callback can safely update UI.
        Runnable runnable = () -> {
            // Concatenating with "" turns a null student id into the string "null" instead of
            // passing null to the DAO. The params map is not used here.
            final List<VirtualClassroom> virtualClassroomList = mDao.getData(studentId+"");
            mAppExecutors.mainThread().execute(() -> {
                callBack.onSuccess(virtualClassroomList);
            });
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveData(final String studentId, ArrayList<VirtualClassroom> list) {
        Runnable saveRunnable = () -> {
            for (VirtualClassroom classroom : list) {

                // Entries flagged as deleted are removed by id. All others are inserted after
                // their updatedAt string is converted to a long and stored on the entity.
                if (classroom.isDeleted()) {
                    mDao.deleteData(classroom.getId());
                } else {
                    classroom.setUpdatedAtLong(DateTimeUtil.getDateInLong(classroom.getUpdatedAt()));
                    mDao.insert(classroom);
                }
            }
        };
        // Nothing is reported back once the loop finishes, and no error from the DAO reaches the
        // caller.
        mAppExecutors.diskIO().execute(saveRunnable);
    }

}
