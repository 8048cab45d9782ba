package com.solravel.www.student.lastSyncTimeData;

import com.myapplication.interfaces.NetworkResponseCallBack;

/**
 * Server sync times, one per child and sync type (SingleRecordTypes values).
 */
public interface LastSyncTimeDataSource {

    /**
     * onSuccess gets the stored LastSyncTimeS, or null when the pair was never synced.
     */
    void getData(String childId, String syncType, NetworkResponseCallBack callBack);

    void saveData(String childId, String syncType, String syncTime);
}
