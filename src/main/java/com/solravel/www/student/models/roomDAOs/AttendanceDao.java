/*
 * Room access to the Attendance table, keyed by childId: reads one child's rows, upserts single
 * rows, and deletes by id, by child or all.
 */
package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.Attendance;

import java.util.List;

@Dao
public interface AttendanceDao {

    /**
     * Latest update first.
     */
    @Query("SELECT * FROM Attendance WHERE childId = :childId ORDER BY updatedAtLong DESC")
    List<Attendance> getData(String childId);

    /**
     * REPLACE overwrites a row with the same primary key, so saving a record again updates it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Attendance attendance);

    @Query("DELETE FROM Attendance WHERE id = :id")
    void deleteById(String id);

    @Query("DELETE FROM Attendance WHERE childId = :childId")
    void deleteData(String childId);

    /**
     * Clears attendance for every child at once.
     */
    @Query("DELETE FROM Attendance")
    void deleteAllData();
}
