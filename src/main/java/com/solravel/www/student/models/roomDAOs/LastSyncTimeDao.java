package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.LastSyncTimeS;

@Dao
public interface LastSyncTimeDao {

    @Query("SELECT * FROM LastSyncTimeS WHERE childId = :childId AND syncType = :syncType")
    LastSyncTimeS getData(String childId, String syncType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LastSyncTimeS lastSyncTime);

    @Query("DELETE FROM LastSyncTimeS")
    void deleteData();

    /**
     * Forgets every sync time of one child, or of one sync type for all children, so those lists
     * are fetched in full again.
     */
    @Query("DELETE FROM LastSyncTimeS WHERE childId = :childIdOrSyncType OR syncType = :childIdOrSyncType")
    void deleteData(String childIdOrSyncType);
}
