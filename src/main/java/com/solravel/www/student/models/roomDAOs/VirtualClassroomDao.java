/*
 * Room access to VirtualClassroom rows by childId: reads a child's rows, upserts one, and deletes
 * by id, by child or all.
 */
package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.VirtualClassroom;

import java.util.List;

@Dao
public interface VirtualClassroomDao {

    /**
     * Latest update first.
     */
    @Query("SELECT * FROM VirtualClassroom WHERE childId = :childId ORDER BY updatedAtLong DESC")
    List<VirtualClassroom> getData(String childId);

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VirtualClassroom classroom);

    @Query("DELETE FROM VirtualClassroom WHERE id = :id")
    void deleteData(String id);

    /**
     * Empties the table for every child; the overload below limits this to one childId.
     */
    @Query("DELETE FROM VirtualClassroom")
    void deleteAllData();

    @Query("DELETE FROM VirtualClassroom WHERE childId = :childId")
    void deleteAllData(String childId);
}
