/*
 * Room cache of teacher notifications. getData has no ORDER BY, so SQLite decides the row order.
 * Insert overwrites a row with a matching primary key, deleteData removes rows by id and
 * deleteAllData clears the table.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.NotificationTeacher;

import java.util.List;

@Dao
public interface NotificationTeacherDao {

    @Query("SELECT * FROM NotificationTeacher")
    List<NotificationTeacher> getData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationTeacher notification);

    @Query("DELETE FROM NotificationTeacher WHERE id = :id")
    void deleteData(String id);

    @Query("DELETE FROM NotificationTeacher")
    void deleteAllData();
}
