/*
 * Room cache of teacher virtual classrooms, newest update first. Insert overwrites a row with a
 * matching primary key and deleteData removes the row with the given id; nothing here clears the
 * whole table.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

import java.util.List;

@Dao
public interface VirtualClassroomTeacherDao {

    /**
     * Latest update first.
     */
    @Query("SELECT * FROM VirtualClassroomTeacherNew ORDER BY updatedAtLong DESC")
    List<VirtualClassroomTeacherNew> getData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VirtualClassroomTeacherNew classroom);

    @Query("DELETE FROM VirtualClassroomTeacherNew WHERE id = :id")
    void deleteData(String id);
}
