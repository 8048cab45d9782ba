package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.myapplication.models.Child;

import java.util.List;

/**
 * The signed-in parent's children. Exactly one is meant to have selected = 1: the child whose
 * token the app uses.
 */
@Dao
public interface ChildDao {

    @Query("SELECT * FROM Child")
    List<Child> getData();

    @Query("SELECT * FROM Child WHERE id = :id")
    Child getData(String id);

    /**
     * The first child in that school, or null.
     */
    @Query("SELECT * FROM Child WHERE schoolId = :schoolId LIMIT 1")
    Child getChildWithSchoolId(String schoolId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Child child);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Child> children);

    @Query("DELETE FROM Child")
    void deleteAllData();

    @Query("DELETE FROM Child WHERE id = :id")
    void deleteData(String id);

    /**
     * Called with 0 to clear the selection before selectChild marks one child.
     */
    @Query("UPDATE Child SET selected = :selected")
    void unSelectAllChild(int selected);

    @Query("UPDATE Child SET selected = :selected WHERE id = :id")
    void selectChild(int selected, String id);

    @Query("UPDATE Child SET selected = :selected WHERE schoolId = :schoolId")
    void selectChildWithSchoolId(int selected, String schoolId);
}
