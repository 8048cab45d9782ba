/*
 * Room access to cached teacher events: read every row, insert one row and replace any row with
 * the same primary key, or empty the table.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.EventTeacher;

import java.util.List;

@Dao
public interface EventsTeacherDao {

    @Query("SELECT * FROM EventTeacher")
    List<EventTeacher> getData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventTeacher event);

    @Query("DELETE FROM EventTeacher")
    void deleteAllData();
}
