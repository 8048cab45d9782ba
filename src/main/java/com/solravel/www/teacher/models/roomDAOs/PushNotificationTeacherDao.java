/*
 * Because type is the entity's primary key, insert with REPLACE keeps only the newest push of each
 * type, delete(type) drops that single row, and getData returns at most one entry per type.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.PushNotificationTeacher;

import java.util.List;

/**
 * Unread teacher pushes, one row per type.
 */
@Dao
public interface PushNotificationTeacherDao {

    @Query("SELECT * FROM PushNotificationTeacher")
    List<PushNotificationTeacher> getData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PushNotificationTeacher pushNotification);

    @Query("DELETE FROM PushNotificationTeacher WHERE type = :type")
    void delete(int type);
}
