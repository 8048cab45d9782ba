/*
 * Room access to one sync-time row per type. getData gives null when no row matches; deleteData
 * with no argument clears every type, and with an argument it clears only that type.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.LastSyncTimeTeacher;

@Dao
public interface LastSyncTimeTeacherDao {

    @Query("SELECT * FROM LastSyncTimeTeacher WHERE syncType = :syncType")
    LastSyncTimeTeacher getData(String syncType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LastSyncTimeTeacher lastSyncTime);

    @Query("DELETE FROM LastSyncTimeTeacher")
    void deleteData();

    @Query("DELETE FROM LastSyncTimeTeacher WHERE syncType = :syncType")
    void deleteData(String syncType);
}
