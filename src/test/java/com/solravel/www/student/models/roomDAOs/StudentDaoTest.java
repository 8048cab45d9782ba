/*
 * Runs ChildDao, HomeworksDao and PushNotificationDao against a fresh in-memory AppDatabase for
 * each test. Each test inserts rows and checks what the queries return: switching the selected
 * child, pending homework filtered by child, and badge rows filtered by child and school. The
 * child and homework helpers set only the fields these queries filter on.
 */
package com.solravel.www.student.models.roomDAOs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.myapplication.models.Child;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.roomDB.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Room round trips through the app's AppDatabase schema.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentDaoTest {

    private AppDatabase db;

    @Before
    public void openDatabase() {
        // The database lives in memory and is rebuilt for each test, so no rows carry over;
        // main-thread queries are allowed because every DAO call here runs directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void childSwitchLeavesOnlyTheChosenChildSelected() {
        ChildDao dao = db.childDao();
        dao.insert(Arrays.asList(child("201", "1", true), child("202", "1", false)));

        // As HomeLocalDataSource and SplashActivity switch the child.
        dao.unSelectAllChild(0);
        // Order matters: every flag is cleared with 0 first, then 202 is set with 1. In the
        // reverse order the clear would also unset 202.
        dao.selectChild(1, "202");

        assertTrue(dao.getData("202").isChildSelected());
        assertFalse(dao.getData("201").isChildSelected());
        // Both rows remain after the switch; only their selection flags change.
        assertEquals(2, dao.getData().size());
    }

    @Test
    public void homeworkCacheGivesOnlyPendingRowsOfTheChild() {
        HomeworksDao dao = db.homeworksDao();
        // Child 201 has 601 pending (completed 0) and 602 completed, while a second 601 belongs to
        // child 202. So only one row should match child 201 with completed 0.
        dao.insert(homework("601", "201", 0));
        dao.insert(homework("602", "201", 1));
        dao.insert(homework("601", "202", 0));

        // The second argument is the completed value to match, 0 here.
        List<HomeworkNew> pending = dao.getData("201", 0);

        assertEquals(1, pending.size());
        assertEquals("601", pending.get(0).getId());
        assertEquals("201", pending.get(0).getChildId());
    }

    @Test
    public void badgeRowsAreTheChildsOwnAndItsSchoolsEvents() {
        PushNotificationDao dao = db.pushNotificationDao();
        // Child 201's homework row and the school event with an empty child id are the rows
        // expected for child 201 in school 1; the sibling's row is not, giving the count of two.
        dao.insert(new PushNotificationNew(FCMTypes.HOMEWORK.getValue(), "201", "1", "{}"));
        // A brother in the same school, and a school-wide event.
        dao.insert(new PushNotificationNew(FCMTypes.NOTIFICATION.getValue(), "202", "1", "{}"));
        dao.insert(new PushNotificationNew(FCMTypes.EVENTS.getValue(), "", "1", "{}"));

        List<PushNotificationNew> rows = dao.getData("201", "1");

        assertEquals(2, rows.size());
        for (PushNotificationNew row : rows) {
            // The only NOTIFICATION row belongs to child 202, so finding none proves the child
            // filter excluded it.
            assertTrue(row.getType() != FCMTypes.NOTIFICATION.getValue());
        }
    }

    /**
     * Builds a child with only id, school and selection set.
     */
    private static Child child(String id, String schoolId, boolean selected) {
        Child child = new Child();
        child.setId(id);
        child.setSchoolId(schoolId);
        child.setIsChildSelected(selected);
        return child;
    }

    /**
     * Builds a homework with only id, owning child and completed value set.
     */
    private static HomeworkNew homework(String id, String childId, int completed) {
        HomeworkNew homework = new HomeworkNew();
        homework.setId(id);
        homework.setChildId(childId);
        homework.setCompleted(completed);
        return homework;
    }
}
