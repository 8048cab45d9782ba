/*
 * Room access to EventNew rows by schoolId: reads a school's events, upserts a list, and deletes
 * one school's rows or all of them.
 */
package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.EventNew;

import java.util.List;

/**
 * Events are kept per school, not per child.
 */
@Dao
public interface EventsNewDao {

    @Query("SELECT * FROM EventNew WHERE schoolId = :schoolId")
    List<EventNew> getData(String schoolId);

    /**
     * REPLACE lets a fetched list overwrite rows with matching keys instead of aborting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EventNew> events);

    @Query("DELETE FROM EventNew")
    void deleteAllData();

    /**
     * Clears only this school; the form with no argument clears every school.
     */
    @Query("DELETE FROM EventNew WHERE schoolId = :schoolId")
    void deleteAllData(String schoolId);
}
