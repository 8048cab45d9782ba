/*
 * Room cache of teacher homework. Insert replaces a row with a matching primary key instead of
 * failing, deleteData removes rows by id and deleteAllData empties the table. Its calls are
 * synchronous, so they belong off the main thread.
 */
package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.List;

@Dao
public interface HomeworksTeacherDao {

    /**
     * Latest update first.
     */
    @Query("SELECT * FROM HomeworkTeacher ORDER BY updatedAtLong DESC")
    List<HomeworkTeacher> getData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HomeworkTeacher homework);

    @Query("DELETE FROM HomeworkTeacher WHERE id = :id")
    void deleteData(String id);

    @Query("DELETE FROM HomeworkTeacher")
    void deleteAllData();
}
