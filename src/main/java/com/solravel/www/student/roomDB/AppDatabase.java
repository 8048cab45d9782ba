/*
 * Defines the app's single Room database file, listing the student and teacher entity tables at
 * schema version 18 and exposing abstract DAO accessors for them. getInstance lazily builds one
 * shared instance from the application context and registers seventeen one-step migrations, so an
 * installed database at any version from 1 to 17 is upgraded in sequence up to 18. Each migration
 * runs raw SQL that creates, alters or drops tables. Callers reach every DAO through the instance
 * that getInstance returns.
 */
package com.solravel.www.student.roomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.myapplication.models.Child;
import com.myapplication.models.ChildInfo;
import com.solravel.www.student.models.Attendance;
import com.solravel.www.student.models.Event;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.models.FormTemplate;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.LastSyncTimeS;
import com.solravel.www.student.models.Notification;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.models.roomDAOs.AttendanceDao;
import com.solravel.www.student.models.roomDAOs.ChildDao;
import com.solravel.www.student.models.roomDAOs.ChildInfoDao;
import com.solravel.www.student.models.roomDAOs.EventsDao;
import com.solravel.www.student.models.roomDAOs.EventsNewDao;
import com.solravel.www.student.models.roomDAOs.HomeworksDao;
import com.solravel.www.student.models.roomDAOs.LastSyncTimeDao;
import com.solravel.www.student.models.roomDAOs.NotificationDao;
import com.solravel.www.student.models.roomDAOs.OldNotificationDao;
import com.solravel.www.student.models.roomDAOs.PushNotificationDao;
import com.solravel.www.student.models.roomDAOs.TimetableNewSDao;
import com.solravel.www.student.models.roomDAOs.VirtualClassroomDao;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.LastSyncTimeTeacher;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.models.PushNotificationTeacher;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.models.roomDAOs.EventsTeacherDao;
import com.solravel.www.teacher.models.roomDAOs.HomeworksTeacherDao;
import com.solravel.www.teacher.models.roomDAOs.LastSyncTimeTeacherDao;
import com.solravel.www.teacher.models.roomDAOs.NotificationTeacherDao;
import com.solravel.www.teacher.models.roomDAOs.PushNotificationTeacherDao;
import com.solravel.www.teacher.models.roomDAOs.TimetableNewTDao;
import com.solravel.www.teacher.models.roomDAOs.VirtualClassroomTeacherDao;

/**
 * The Room database of the app, with its schema migrations.
 */
@Database(entities = {FormTemplate.class,NotificationNew.class,Notification.class,Event.class,EventNew.class, HomeworkNew.class,ChildInfo.class,Child.class,PushNotificationNew.class, LastSyncTimeS.class,Attendance.class,NotificationTeacher.class, HomeworkTeacher.class,EventTeacher.class,PushNotificationTeacher.class,LastSyncTimeTeacher.class,TimeTableS.class,TimeTableT.class, VirtualClassroom.class, VirtualClassroomTeacherNew.class},version = 18)
public abstract class AppDatabase extends RoomDatabase {

    // Shared database handle; volatile so a thread that sees it non-null in the unlocked check of
    // getInstance also sees the fully built object.
    private static volatile AppDatabase INSTANCE;


    // Room supplies the implementations of these abstract accessors when the database is built;
    // each returns the DAO for its tables and is called on the instance from getInstance.
    public  abstract EventsDao eventsDao();
     public abstract OldNotificationDao oldNotificationDao();
    public abstract  EventsTeacherDao eventsTeacherDao();

    public abstract HomeworksDao homeworksDao();
    public abstract HomeworksTeacherDao homeworksTeacherDao();

    public abstract  ChildInfoDao childInfoDao();

    public abstract ChildDao childDao();

    public abstract TimetableNewSDao timetableNewSDao();

    public abstract TimetableNewTDao timetableNewTDao();

    public abstract  PushNotificationDao pushNotificationDao();
    public abstract  PushNotificationTeacherDao pushNotificationTeacherDao();

    public abstract LastSyncTimeDao lastSyncTimeDao();

    public abstract LastSyncTimeTeacherDao lastSyncTimeTeacherDao();

    public abstract NotificationDao notificationDao();

    public abstract NotificationTeacherDao notificationTeacherDao();

    public abstract AttendanceDao attendanceDao();

    public abstract VirtualClassroomDao virtualClassroomDao();

    public abstract VirtualClassroomTeacherDao virtualClassroomTeacherDao();

    public abstract  EventsNewDao eventsNewDao();

    // Returns the shared database, building it on the first call; later calls ignore the context
    // passed in and return the same object.
    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // The second null check inside the class lock means that if two threads both pass the
            // first check, only the one that enters first builds the database and the other
            // returns that result.
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the long-lived instance keeps no
                    // reference to a shorter-lived context. Room upgrades only along registered
                    // steps, so a version 14 file runs 14To15, 15To16, 16To17 and 17To18 in that
                    // order, and a missing step makes opening the database fail.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "AppDatabase.db")
                            .addMigrations(migration1To2)
                            .addMigrations(migration2To3)
                            .addMigrations(migration3To4)
                            .addMigrations(migration4To5)
                            .addMigrations(migration5To6)
                            .addMigrations(migration6To7)
                            .addMigrations(migration7To8)
                            .addMigrations(migration8To9)
                            .addMigrations(migration9To10)
                            .addMigrations(migration10To11)
                            .addMigrations(migration11To12)
                            .addMigrations(migration12To13)
                            .addMigrations(migration13To14)
                            .addMigrations(migration14To15)
                            .addMigrations(migration15To16)
                            .addMigrations(migration16To17)
                            .addMigrations(migration17To18)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Each migration below is one step between consecutive versions. The version in the @Database
    // annotation must equal the last step's end, 18, and a new version needs a new step defined
    // here and registered in getInstance.
    static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Sync times are keyed by child and sync type together, so each child keeps one row
            // per type.
            database.execSQL("CREATE TABLE 'LastSyncTime' ('childId' INTEGER NOT NULL, 'syncType' TEXT NOT NULL, 'syncTime' TEXT NOT NULL,PRIMARY KEY('childId', 'syncType'))");
            // SQLite accepts ADD COLUMN with NOT NULL only when a default is given; existing rows
            // take that default, here 0.
            database.execSQL("ALTER TABLE Homework  ADD COLUMN 'isDeleted' INTEGER NOT NULL DEFAULT 0");
            // AttendanceNew replaces Attendance; the old table is dropped without its rows being
            // copied, and IF EXISTS lets the step succeed when the table is absent.
            database.execSQL("CREATE TABLE 'AttendanceNew' ('id' INTEGER NOT NULL, 'childId' INTEGER NOT NULL, 'datetime' TEXT, 'markable' TEXT, 'attendanceStatus' INTEGER, 'isDeleted' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('id','childId'))");
            database.execSQL("DROP TABLE IF EXISTS Attendance");
            database.execSQL("ALTER TABLE TimeTable  ADD COLUMN 'isDeleted' INTEGER NOT NULL DEFAULT 0");
        }
    };

    static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the teacher-side tables; each is keyed on a single text id, unlike the student
            // tables that pair id with childId.
            database.execSQL("CREATE TABLE 'EventTeacher' ('id' TEXT NOT NULL DEFAULT '0', 'title' TEXT, 'schoolId' TEXT, 'description' TEXT, 'startDate' TEXT, 'endDate' TEXT, 'remindOn' TEXT, 'latitude' TEXT NOT NULL DEFAULT '', 'longitude' TEXT NOT NULL DEFAULT '', 'address' TEXT, PRIMARY KEY('id'))");
            database.execSQL("CREATE TABLE 'HomeworkTeacher' ('id' TEXT NOT NULL DEFAULT '0', 'title' TEXT, 'desc' TEXT, 'dueDate' TEXT, 'assignable' TEXT, 'deleted' TEXT NOT NULL DEFAULT '0', PRIMARY KEY('id'))");
            database.execSQL("CREATE TABLE 'LastSyncTimeTeacher' ('syncType' TEXT NOT NULL, 'syncTime' TEXT NOT NULL, PRIMARY KEY('syncType'))");
            // LectureTeacher and SubjectTeacher created here are dropped again in migration10To11.
            database.execSQL("CREATE TABLE 'LectureTeacher' ('subjectId' TEXT NOT NULL DEFAULT '', 'name' TEXT,'startTime' TEXT, 'endTime' TEXT, 'duration' TEXT, 'rotationId' TEXT, PRIMARY KEY('subjectId'))");
            database.execSQL("CREATE TABLE 'NotificationTeacher' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'body' TEXT, 'createdAt' TEXT,'updatedAt' TEXT, PRIMARY KEY('id'))");
            database.execSQL("CREATE TABLE 'PushNotificationTeacher' ('type' INTEGER NOT NULL, 'customData' TEXT, PRIMARY KEY('type'))");
            database.execSQL("CREATE TABLE 'SubjectTeacher' ('id' TEXT NOT NULL DEFAULT '0', 'name' TEXT, 'code' TEXT, 'desc' TEXT, PRIMARY KEY('id'))");
            // The single TimeTable is replaced by a student table that carries childId and a
            // teacher table without it; old timetable rows are discarded.
            database.execSQL("DROP TABLE IF EXISTS TimeTable");
            database.execSQL("CREATE TABLE 'TimeTableNewS' ('id' TEXT NOT NULL DEFAULT '','childId' TEXT , 'allotable' TEXT, 'startDatetime' TEXT, 'endDatetime' TEXT, 'venue' TEXT, 'duration' TEXT, 'date' TEXT, 'deleted' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY ('id'))");
            database.execSQL("CREATE TABLE 'TimeTableNewT' ('id' TEXT NOT NULL DEFAULT '', 'allotable' TEXT, 'startDatetime' TEXT, 'endDatetime' TEXT, 'venue' TEXT, 'duration' TEXT, 'date' TEXT, 'deleted' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY ('id'))");
        }
    };

    static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS Homework");
            // Keyed on id plus childId, so the same homework id can be stored once for each child.
            database.execSQL("CREATE TABLE 'HomeworkNew' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'desc' TEXT, 'dueDate' TEXT, 'assignable' TEXT, 'deleted' TEXT NOT NULL DEFAULT '', 'childId' TEXT NOT NULL DEFAULT '', 'completed' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('id','childId'))");
        }
    };

    static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Attendance returns under its old name with text id and childId and a text deleted
            // flag; rows in AttendanceNew are discarded.
            database.execSQL("DROP TABLE IF EXISTS AttendanceNew");
            database.execSQL("CREATE TABLE 'Attendance' ('id' TEXT NOT NULL DEFAULT '', 'childId' TEXT NOT NULL DEFAULT '', 'datetime' TEXT, 'markable' TEXT, 'deleted' TEXT NOT NULL DEFAULT '','attendanceStatus' INTEGER , PRIMARY KEY('id','childId'))");
        }
    };

    static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The primary key is id alone, so childId is stored but two children cannot hold rows
            // with the same notification id.
            database.execSQL("CREATE TABLE 'NotificationNew' ('id' TEXT NOT NULL DEFAULT '', 'childId' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'body' TEXT, 'createdAt' TEXT , PRIMARY KEY('id'))");
        }
    };

    static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // updatedAt is text and updatedAtLong, added in the next step, is an integer; existing
            // rows get an empty string and zero respectively.
            database.execSQL("ALTER TABLE HomeworkNew  ADD COLUMN 'updatedAt' TEXT NOT NULL DEFAULT ''");
        }
    };

    static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The default is written as the quoted text '0'; in an INTEGER column SQLite converts
            // it, so existing rows read as 0.
            database.execSQL("ALTER TABLE HomeworkNew  ADD COLUMN 'updatedAtLong' INTEGER NOT NULL DEFAULT '0'");
        }
    };

    static final Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Gives EventTeacher, Attendance and HomeworkTeacher the same pair of update columns
            // that HomeworkNew already had.
            database.execSQL("ALTER TABLE EventTeacher  ADD COLUMN 'updatedAtLong' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE EventTeacher  ADD COLUMN 'updatedAt' TEXT NOT NULL DEFAULT ''");
            // EventNew is created with the updated EventTeacher column set, including both update
            // columns.
            database.execSQL("CREATE TABLE 'EventNew' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'schoolId' TEXT, 'description' TEXT, 'startDate' TEXT, 'endDate' TEXT, 'remindOn' TEXT, 'latitude' TEXT NOT NULL DEFAULT '', 'longitude' TEXT NOT NULL DEFAULT '', 'address' TEXT, 'updatedAtLong' INTEGER NOT NULL DEFAULT 0, 'updatedAt' TEXT NOT NULL DEFAULT '', PRIMARY KEY('id'))");
            database.execSQL("ALTER TABLE Attendance  ADD COLUMN 'updatedAtLong' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Attendance  ADD COLUMN 'updatedAt' TEXT NOT NULL DEFAULT ''");

            database.execSQL("ALTER TABLE HomeworkTeacher  ADD COLUMN 'updatedAtLong' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HomeworkTeacher  ADD COLUMN 'updatedAt' TEXT NOT NULL DEFAULT ''");
        }
    };

    static final Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The timetable tables are rebuilt around an integer dummyId key, so id is no longer
            // unique and several rows may share it; rows from the previous tables are discarded.
            database.execSQL("DROP TABLE IF EXISTS TimeTableNewT");
            database.execSQL("CREATE TABLE 'TimeTableT' ('dummyId' INTEGER NOT NULL DEFAULT 0,'id' TEXT NOT NULL DEFAULT '', 'allotable' TEXT, 'startDatetime' TEXT, 'endDatetime' TEXT, 'venue' TEXT, 'duration' TEXT, 'date' TEXT, PRIMARY KEY ('dummyId'))");

            database.execSQL("DROP TABLE IF EXISTS TimeTableNewS");
            database.execSQL("CREATE TABLE 'TimeTableS' ('dummyId' INTEGER NOT NULL DEFAULT 0,'id' TEXT NOT NULL DEFAULT '','childId' TEXT , 'allotable' TEXT, 'startDatetime' TEXT, 'endDatetime' TEXT, 'venue' TEXT, 'duration' TEXT, 'date' TEXT, PRIMARY KEY ('dummyId'))");
        }
    };

    static final Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // LastSyncTimeS replaces LastSyncTime with a text childId and keeps the child plus
            // sync type key; the older table is dropped below.
            database.execSQL("CREATE TABLE 'LastSyncTimeS' ('childId' TEXT NOT NULL, 'syncType' TEXT NOT NULL, 'syncTime' TEXT NOT NULL,PRIMARY KEY('childId', 'syncType'))");
            database.execSQL("CREATE TABLE 'Child' ('id' TEXT NOT NULL DEFAULT '0', 'firstName' TEXT, 'lastName' TEXT, 'mobile' TEXT, 'email' TEXT, 'homePhone' TEXT, 'deviceToken' TEXT, 'schoolId' TEXT, 'uid' TEXT, 'rollNumber' TEXT, 'studentId' TEXT, 'accessToken' TEXT, 'gradeName' TEXT, 'selected' INTEGER NOT NULL DEFAULT 0,PRIMARY KEY('id'))");
            // Push notification data is keyed by type, child and school together, so one row per
            // type is kept for each child at each school.
            database.execSQL("CREATE TABLE 'PushNotificationNew' ('type' INTEGER NOT NULL DEFAULT 0, 'childId' TEXT NOT NULL, 'schoolId' TEXT NOT NULL , 'customData' TEXT,PRIMARY KEY('type','childId', 'schoolId'))");

            // IF EXISTS keeps these drops from failing on databases where a table was never
            // created.
            database.execSQL("DROP TABLE IF EXISTS PushNotification");
            database.execSQL("DROP TABLE IF EXISTS LastSyncTime");

            database.execSQL("DROP TABLE IF EXISTS LectureTeacher");
            database.execSQL("DROP TABLE IF EXISTS SubjectTeacher");
            database.execSQL("DROP TABLE IF EXISTS FormDraftListModel");
        }
    };

    static final Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Student virtual classroom rows are keyed per child, like HomeworkNew.
            database.execSQL("CREATE TABLE 'VirtualClassroom' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'desc' TEXT, 'startDate' TEXT, 'endTime' TEXT, 'assignable' TEXT, 'updatedAtLong' INTEGER NOT NULL DEFAULT 0, 'childId' TEXT NOT NULL DEFAULT '','updatedAt' TEXT NOT NULL DEFAULT '', PRIMARY KEY('id','childId'))");

        }
    };

    static final Migration migration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE 'VirtualClassroomTeacher' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'desc' TEXT, 'startDate' TEXT, 'endTime' TEXT, 'assignable' TEXT, 'updatedAtLong' INTEGER NOT NULL DEFAULT 0,'updatedAt' TEXT NOT NULL DEFAULT '', PRIMARY KEY('id'))");

        }
    };

    static final Migration migration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // VirtualClassroomTeacher is dropped and recreated as VirtualClassroomTeacherNew with
            // the same columns, so rows saved under version 13 are discarded.
            database.execSQL("DROP TABLE IF EXISTS VirtualClassroomTeacher");

            database.execSQL("CREATE TABLE 'VirtualClassroomTeacherNew' ('id' TEXT NOT NULL DEFAULT '', 'title' TEXT, 'desc' TEXT, 'startDate' TEXT, 'endTime' TEXT, 'assignable' TEXT, 'updatedAtLong' INTEGER NOT NULL DEFAULT 0,'updatedAt' TEXT NOT NULL DEFAULT '', PRIMARY KEY('id'))");

        }
    };

    static final Migration migration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // subjectName is added to the student and teacher homework and virtual classroom
            // tables, with an empty string for existing rows.
            database.execSQL("ALTER TABLE HomeworkNew  ADD COLUMN 'subjectName' TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE HomeworkTeacher  ADD COLUMN 'subjectName' TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE VirtualClassroom  ADD COLUMN 'subjectName' TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE VirtualClassroomTeacherNew  ADD COLUMN 'subjectName' TEXT NOT NULL DEFAULT ''");

        }
    };

    static final Migration migration15To16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Attendance gains subjectName with the same empty-string default.
            database.execSQL("ALTER TABLE Attendance  ADD COLUMN 'subjectName' TEXT NOT NULL DEFAULT ''");

        }
    };
    static final Migration migration16To17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing notifications get an updatedAtLong of 0, using the quoted default as in
            // migration7To8.
            database.execSQL("ALTER TABLE NotificationNew  ADD COLUMN 'updatedAtLong' INTEGER NOT NULL DEFAULT '0'");
        }
    };

    static final Migration migration17To18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // profilePic is nullable, so no default is needed and existing children read null.
            database.execSQL("ALTER TABLE Child  ADD COLUMN 'profilePic'  TEXT");
        }
    };

}
