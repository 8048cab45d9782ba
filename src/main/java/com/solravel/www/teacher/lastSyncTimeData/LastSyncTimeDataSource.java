package com.solravel.www.teacher.lastSyncTimeData;

import com.myapplication.interfaces.NetworkResponseCallBack;

/**
 * Server sync times of the teacher, one per sync type (SingleRecordTypes values).
 */
public interface LastSyncTimeDataSource {

    /**
     * onSuccess gets the stored LastSyncTimeTeacher, or null when that type was never synced.
     */
    void getData(String syncType, NetworkResponseCallBack callBack);

    void saveData(String syncType, String syncTime);
}
