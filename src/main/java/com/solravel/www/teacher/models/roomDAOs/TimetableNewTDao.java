package com.solravel.www.teacher.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.solravel.www.teacher.models.TimeTableT;

import java.util.List;

/**
 * Rows get generated keys (dummyId), so inserting the same period twice stores it twice.
 */
@Dao
public interface TimetableNewTDao {

    @Query("SELECT * FROM TimeTableT WHERE date = :date")
    List<TimeTableT> getData(String date);

    @Insert
    void insert(List<TimeTableT> timetable);

    @Query("DELETE FROM TimeTableT")
    void deleteAllData();
}
