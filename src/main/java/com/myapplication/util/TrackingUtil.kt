/*
 * Reports the screen being shown to Firebase Analytics, using the enum constant's name as the
 * screen name. Any exception thrown while getting the analytics instance or setting the screen
 * goes to the crash reporter and is not rethrown.
 */
package com.myapplication.util

import android.app.Activity

import com.google.firebase.analytics.FirebaseAnalytics
import com.solravel.www.student.utils.CrashReport

class TrackingUtil {
    fun track(
        context: Activity,
        screen: Screens
    ) {
        try {
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(context.applicationContext)
            // A null screen-class override leaves the reported screen class to the SDK default,
            // the activity's class.
            firebaseAnalytics.setCurrentScreen(context, screen.name, null)
        } catch (e: java.lang.Exception) {
            CrashReport.reportCrash(e.message)
        }

    }

    /**
     * Each constant's name is sent as written, so renaming a constant changes the screen name
     * reported from then on.
     */
    enum class Screens {
        StdAttendanceList,
        StdNotificationList,
        StdNotificationDetail,
        StdHomeworkList,
        StdHomeworkDetail,
        StdVirtualClassList,
        StdVirtualClassDetail,
        StdEventsList,
        StdEventsDetail,
        StdTimetable,
        StdAddChild,
        StdExamList,
        StdExamDetail,
        TeacherAttendanceList,
        TeacherAddHomework,
        TeacherHomeworkDetail,
        TeacherHomeworkList,
        TeacherNotificationList,
        TeacherNotificationDetail,
        TeacherTimetable,
        TeacherEventsList,
        TeacherEventsDetail,
        TeacherVirtualClassList,
        TeacherVirtualClassDetail
    }

}
