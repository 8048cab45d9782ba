package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Query;

import com.myapplication.models.ChildInfo;

import java.util.List;

/**
 * Old child table, read once to move its rows into Child.
 */
@Dao
public interface ChildInfoDao {

    @Query("SELECT * FROM ChildInfo")
    List<ChildInfo> getData();

    @Query("DELETE FROM ChildInfo")
    void deleteAllData();
}
