/*
 * Serves home-screen data through the HomeDataSource interface by handing every call to one local
 * source. getData wraps the caller's callback and passes onError and onSuccess through unchanged.
 * A single shared instance is built on the first getInstance call.
 */
package com.solravel.www.student.home.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;

public class HomeRepository implements HomeDataSource {

    boolean refreshRequested = false;

    private static HomeRepository INSTANCE = null;
    private final HomeDataSource mLocalDataSource;

    private HomeRepository(HomeDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    /**
     * Not synchronized; the source from the first call is kept, and later arguments are ignored.
     */
    public static HomeRepository getInstance(HomeLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new HomeRepository(localDataSource);
        }
        return INSTANCE;
    }


    @Override
    public void deleteAllData() {
        mLocalDataSource.deleteAllData();
    }

    @Override
    public void deleteData(@NonNull String id) {
        mLocalDataSource.deleteData(id);
    }

    @Override
    public void getData(@NonNull NetworkResponseCallBack callBack) {
        // Whatever thread the local source uses to deliver a result (the main thread for
        // HomeLocalDataSource) is the thread the caller's callback runs on.
        mLocalDataSource.getData(new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                callBack.onError(errorMessage);
            }

            @Override
            public void onSuccess(Object response) {
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public void refreshData() {
        refreshRequested = true;

    }

    @Override
    public void saveData(@NonNull Child data) {
        mLocalDataSource.saveData(data);
    }

    @Override
    public void updateSelectedChild(@NonNull Child child) {
        mLocalDataSource.updateSelectedChild(child);
    }
}
