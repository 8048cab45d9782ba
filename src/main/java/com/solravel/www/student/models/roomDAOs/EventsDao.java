package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Query;

import com.solravel.www.student.models.Event;

import java.util.List;

/**
 * Old events table, read once to move its rows into EventNew.
 */
@Dao
public interface EventsDao {

    @Query("SELECT * FROM Event")
    List<Event> getData();

    @Query("DELETE FROM Event")
    void deleteAllData();
}
