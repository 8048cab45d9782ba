/*
 * Local store for children: a lazily created singleton holds a ChildDao and AppExecutors, and
 * saveChild hands each insert to the disk-IO executor so the caller's thread never touches the
 * database.
 */
package com.solravel.www.student.addChild.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.solravel.www.student.models.postObjects.AddChild;
import com.solravel.www.student.models.roomDAOs.ChildDao;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.Map;

public class AddChildLocalDataSource implements AddChildDataSource{
    /**
     * Declared volatile so the double-checked lock in getInstance hands other threads a fully
     * built object.
     */
    private static volatile AddChildLocalDataSource INSTANCE;
    private ChildDao mDao;
    private AppExecutors mAppExecutors;

    private AddChildLocalDataSource(@NonNull AppExecutors appExecutors,
                            @NonNull ChildDao childDao) {
        mDao = childDao;
        mAppExecutors = appExecutors;
    }

    /**
     * Only the first call's executors and DAO are kept; later calls return that same instance and
     * ignore their arguments.
     */
    public static AddChildLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                              @NonNull ChildDao childDao) {
        if (INSTANCE == null) {
            synchronized (AddChildLocalDataSource.class) {
                if (INSTANCE == null)
                    INSTANCE = new AddChildLocalDataSource(appExecutors, childDao);
            }
        }
        return INSTANCE;
    }

    @Override
    public void addChild(AddChild addChild, NetworkResponseCallBack callBack) {

    }

    @Override
    public void loginUser(Map<String, String> param, NetworkResponseCallBack callBack) {

    }

    @Override
    public void saveChild(Child child) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mDao.insert(child);
            }
        };
        // Returns at once while the insert runs later on the disk-IO thread, so a caller cannot
        // assume the row exists when saveChild returns.
        mAppExecutors.diskIO().execute(saveRunnable);
    }
}
