/*
 * Room access to HomeworkNew rows, filtered by child and completed flag. Rows are upserted,
 * updated in place, or deleted by id, by child or all.
 */
package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravel.www.student.models.HomeworkNew;

import java.util.List;

/**
 * completed is 0 for pending homework and 1 once the student has submitted it in the app.
 */
@Dao
public interface HomeworksDao {

    /**
     * Latest update first.
     */
    @Query("SELECT * FROM HomeworkNew WHERE childId = :childId AND completed = :completed ORDER BY updatedAtLong DESC")
    List<HomeworkNew> getData(String childId, int completed);

    /**
     * Matches only when id, child and completed flag all agree, so the same id in the other state
     * gives null.
     */
    @Query("SELECT * FROM HomeworkNew WHERE id = :id AND childId = :childId AND completed = :completed")
    HomeworkNew getHomework(String id, String childId, int completed);

    /**
     * REPLACE upserts by primary key and overwrites an existing homework row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HomeworkNew homework);

    @Update
    void update(HomeworkNew homework);

    @Query("DELETE FROM HomeworkNew WHERE id = :id")
    void deleteData(String id);

    /**
     * Wipes every child's homework; the overload below limits this to one child.
     */
    @Query("DELETE FROM HomeworkNew")
    void deleteAllData();

    @Query("DELETE FROM HomeworkNew WHERE childId = :childId")
    void deleteAllData(String childId);
}
