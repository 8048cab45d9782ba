package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Query;

import com.solravel.www.student.models.Notification;

import java.util.List;

/**
 * Old notifications table, read once to move its rows into NotificationNew.
 */
@Dao
public interface OldNotificationDao {

    @Query("SELECT * FROM Notification")
    List<Notification> getAllData();

    @Query("DELETE FROM Notification")
    void deleteAllData();
}
