package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.solravel.www.student.models.TimeTableS;

import java.util.List;

/**
 * Rows get generated keys (dummyId), so inserting the same period twice stores it twice.
 */
@Dao
public interface TimetableNewSDao {

    @Query("SELECT * FROM TimeTableS WHERE childId = :childId AND date = :date")
    List<TimeTableS> getData(String childId, String date);

    @Insert
    void insert(List<TimeTableS> timetable);

    @Query("DELETE FROM TimeTableS WHERE childId = :childId")
    void deleteData(String childId);

    @Query("DELETE FROM TimeTableS")
    void deleteAllData();
}
