package com.solravel.www.student.models.roomDAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravel.www.student.models.PushNotificationNew;

import java.util.List;

/**
 * Unread pushes, one row per type and child. Event pushes concern a whole school and are stored
 * with an empty childId.
 */
@Dao
public interface PushNotificationDao {

    /**
     * Any unread push of the child, or null.
     */
    @Query("SELECT * FROM PushNotificationNew WHERE childId = :childId LIMIT 1")
    PushNotificationNew getData(String childId);

    /**
     * The child's rows and the school-wide rows of its school.
     */
    @Query("SELECT * FROM PushNotificationNew WHERE childId = :childId OR (childId = '' AND schoolId = :schoolId)")
    List<PushNotificationNew> getData(String childId, String schoolId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PushNotificationNew pushNotification);

    @Query("DELETE FROM PushNotificationNew WHERE type = :type AND childId = :childId")
    void deleteData(int type, String childId);

    @Query("DELETE FROM PushNotificationNew WHERE type = :type AND schoolId = :schoolId")
    void deleteEventData(int type, String schoolId);
}
