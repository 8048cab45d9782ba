/*
 * Room access to NotificationNew rows per child: reads a child's list, upserts one or many, and
 * deletes by id, by child or all.
 */
package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.NotificationNew;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * Newest first.
     */
    @Query("SELECT * FROM NotificationNew WHERE childId = :childId ORDER BY updatedAtLong DESC")
    List<NotificationNew> getAllData(String childId);

    /**
     * REPLACE overwrites a row with the same primary key, so saving a notification again does not
     * duplicate it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationNew notification);

    /**
     * Same upsert for each element of the list in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<NotificationNew> notifications);

    @Query("DELETE FROM NotificationNew WHERE id = :id")
    void deleteData(String id);

    @Query("DELETE FROM NotificationNew")
    void deleteAllData();

    /**
     * Clears one child's notifications; the form above clears all children.
     */
    @Query("DELETE FROM NotificationNew WHERE childId = :childId")
    void deleteAllData(String childId);
}
