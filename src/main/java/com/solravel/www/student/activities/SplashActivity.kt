/*
 * Decides where the app goes after launch. It shows the intro until its preference flag is
 * cleared; after that it goes to login, the teacher home, profile completion or the student home.
 * A launch whose extras carry a non-negative numeric "type" skips the timed delay. That type is
 * rewritten as an int in the shared mBundle, which every later step reads and passes on to the
 * next screen. For a student launch from a notification, the child selected in the Room database
 * is first switched, on a disk executor, to the one the notification names.
 */
package com.solravel.www.student.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.myapplication.preference.AppPreference
import com.myapplication.preference.UserPreferences
import com.myapplication.util.Constants
import com.myapplication.util.LocalStore
import com.solravel.www.R
import com.solravel.www.student.application.MyApplication
import com.solravel.www.student.enums.FCMTypes
import com.solravel.www.student.intro.IntroActivity
import com.solravel.www.student.login.LoginActivity
import com.solravel.www.student.main.MainActivity
import com.solravel.www.student.models.fcm_notification.FCMAttendance
import com.solravel.www.student.models.fcm_notification.FCMClassroom
import com.solravel.www.student.models.fcm_notification.FCMEvent
import com.solravel.www.student.models.fcm_notification.FCMHomework
import com.solravel.www.student.models.fcm_notification.FCMNotification
import com.solravel.www.student.profile.AddProfileActivity
import com.solravel.www.student.roomDB.AppDatabase
import com.solravel.www.student.roomDB.AppExecutors
import com.solravel.www.teacher.main.MainActivityTeacher

class SplashActivity : AppCompatActivity() {

    private var handler: Handler? = null

    /**
     * The launch intent's extras, read by every routing method and forwarded to the next screen.
     */
    private var mBundle: Bundle? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Defaults to true, so a fresh install sees the intro, and the splash finishes without
        // reading any extras.
        if (AppPreference.getInstance(this).getBoolean("pre_show_tutorial", true)) {
            IntroActivity.start(this)
            finish()
        } else {
            mBundle = intent.extras

            if (mBundle != null) {
                val typeNum = mBundle!!.getString("type")
                if (typeNum != null && typeNum.isNotEmpty()) {
                    val type = typeNum.toInt()
                    if (type > -1) {
                        // Opened from a push notification: go straight on without the splash delay
                        mBundle!!.putBoolean("from_notification", true)
                        // Replaces the string value with an int. The later getInt("type", -1)
                        // reads would otherwise get -1, because Bundle returns the default when
                        // the stored value is not an int.
                        mBundle!!.putInt("type", type)
                        isUserLogin()
                        return
                    }
                }
            }
            runDelay()
        }
    }

    /**
     * Reads the int "type" written in onCreate. It is only called after selectOtherChildIfNeeded
     * has checked mBundle for null.
     */
    private fun checkIfEventNotification(): Boolean {
        return mBundle!!.getInt("type", -1) == FCMTypes.EVENTS.value
    }

    /**
     * Parses "custom_data" as an FCMEvent only for event notifications and returns its school id,
     * which must be present. Every other type gives an empty string.
     */
    private fun getSchoolIdFromNotification(): String {
        val notificationType = mBundle!!.getInt("type", -1)

        val gson = Gson()

        val schoolId: String
        if (notificationType == FCMTypes.EVENTS.value) {
            val fcmEvent: FCMEvent = gson.fromJson(mBundle!!.getString("custom_data"), FCMEvent::class.java)
            schoolId = fcmEvent.schoolId!!
        } else {
            schoolId = ""
        }

        return schoolId
    }

    /**
     * Each of the four notification kinds carries its own JSON shape, so the model class is picked
     * by the int type. Any other type returns an empty string, which selectOtherChildIfNeeded
     * still compares with the stored user id.
     */
    private fun getUserIdFromNotification(): String {
        val notificationType = mBundle!!.getInt("type", -1)

        val gson = Gson()

        val studentId: String
        if (notificationType == FCMTypes.NOTIFICATION.value) {
            val fcmNotification: FCMNotification = gson.fromJson(mBundle!!.getString("custom_data"), FCMNotification::class.java)
            studentId = fcmNotification.studentId
        } else if (notificationType == FCMTypes.HOMEWORK.value) {
            val fcmNotification: FCMHomework = gson.fromJson(mBundle!!.getString("custom_data"), FCMHomework::class.java)
            studentId = fcmNotification.studentId
        } else if (notificationType == FCMTypes.ATTENDANCE.value) {
            val fcmNotification: FCMAttendance = gson.fromJson(mBundle!!.getString("custom_data"), FCMAttendance::class.java)
            studentId = fcmNotification.studentId
        } else if (notificationType == FCMTypes.CLASSROOM_STUDENT.value) {
            val fcmNotification: FCMClassroom = gson.fromJson(mBundle!!.getString("custom_data"), FCMClassroom::class.java)
            studentId = fcmNotification.studentId
        } else {
            studentId = ""
        }

        return studentId
    }

    override fun onDestroy() {
        super.onDestroy()
        // Back during the delay finishes the splash, and the pending route goes with it
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Runs either at once from onCreate or after the delay. The login type is cached in
     * preferences the first time it has to be read from LocalStore. "Teacher" is matched
     * case-sensitively, and any other type is written back into the stored user details. The
     * finish at the end runs on every branch.
     */
    private fun isUserLogin() {
        val userPreferences = UserPreferences.getInstance(this)
        if (userPreferences.getBoolean("pre_user_is_login", false)) {
            var logInType = userPreferences.getString("pre_user_is_type", "")
            if (logInType.isEmpty()) {
                logInType = LocalStore.getInstance().getUserDetails(this).loginType
                userPreferences.saveString("pre_user_is_type", logInType)
            }

            if (logInType == "Teacher") {
                setTeacherObject()
                MainActivityTeacher.start(this, mBundle)
            } else {
                val userDetails = LocalStore.getInstance().getUserDetails(this)

                userDetails.loginType = logInType
                LocalStore.getInstance().setUserDetails(this, userDetails)

                // An incomplete profile sends non-student users to profile completion, while a
                // "Student" login in any letter case skips this check.
                if (!logInType.equals("Student", true) && userDetails.isProfileIncomplete) {

                    AddProfileActivity.start(this)

                } else {
                    selectOtherChildIfNeeded()
                }
            }
        } else {
            LoginActivity.start(this)
        }
        finish()
    }

    /**
     * Handler() binds to the looper of the calling thread, here the main thread, so isUserLogin
     * runs there after SPLASH_DELAY_TIME milliseconds.
     */
    private fun runDelay() {
        handler = Handler()
        handler!!.postDelayed({
            isUserLogin()
        }, Constants.SPLASH_DELAY_TIME.toLong())
    }

    /**
     * The switch happens only when more than one child is stored. All rows are marked 0, the
     * notified one 1, and the stored user becomes that child; if no row has that id, the app is
     * reset with it. MainActivity starts in every case, from the executor thread.
     */
    private fun selectOtherChild(notifyUserId: String) {
        val d = AppDatabase.getInstance(this)
        AppExecutors().diskIO().execute {
            val childList = d.childDao().data

            if (childList.size > 1) {
                d.childDao().unSelectAllChild(0)
                d.childDao().selectChild(1, "" + notifyUserId)
                val child = d.childDao().getData(notifyUserId)
                if (child != null) {
                    LocalStore.getInstance().updateUser(this, child)
                } else {
                    MyApplication.resetApp("" + notifyUserId)
                }
            }


            MainActivity.start(this, mBundle)
        }
    }

    /**
     * Events are matched by school id, other notifications by student id. A mismatch hands off to
     * an asynchronous switch that starts MainActivity itself, hence the early returns. A match, or
     * a launch not from a notification, starts it below.
     */
    private fun selectOtherChildIfNeeded() {
        if (mBundle != null) {
            if (mBundle!!.getBoolean("from_notification", false)) {
                val isEvent = checkIfEventNotification()
                if (isEvent) {
                    val userDetails = LocalStore.getInstance().getUserDetails(this)!!
                    val schoolId = userDetails.schoolId

                    val notifySchoolId = getSchoolIdFromNotification()
                    if (schoolId != notifySchoolId) {
                        selectOtherChildWithSchoolId(notifySchoolId)
                        return
                    }
                } else {
                    val userId = LocalStore.getInstance().getUserId(this)
                    val notifyUserId = getUserIdFromNotification()
                    if (userId != notifyUserId) {
                        selectOtherChild(notifyUserId)
                        return
                    }
                }
            }
        }
        MainActivity.start(this, mBundle)
    }

    /**
     * Unlike selectOtherChild, this does not check how many children exist. The stored user is
     * left unchanged when no child has that school id.
     */
    private fun selectOtherChildWithSchoolId(notifyUserSchoolId: String) {
        val d = AppDatabase.getInstance(this)
        AppExecutors().diskIO().execute {

            d.childDao().unSelectAllChild(0)
            d.childDao().selectChildWithSchoolId(1, "" + notifyUserSchoolId)

            val childWithSchoolId = d.childDao().getChildWithSchoolId(notifyUserSchoolId)
            if (childWithSchoolId != null)
                LocalStore.getInstance().updateUser(this, childWithSchoolId)

            MainActivity.start(this, mBundle)
        }
    }

    /**
     * Copies the logged-in user once into the teacher slot of LocalStore, tagged "Teacher". The
     * flag is saved as false even when no user details were found, so later launches skip the
     * copy.
     */
    private fun setTeacherObject() {
        val appPreference = AppPreference.getInstance(this)
        val needToSetUser = appPreference.getBoolean("need_to_set_teacher", true)
        val localStore = LocalStore.getInstance()
        val userDetails = if (needToSetUser) localStore.getUserDetails(this) else null
        if (userDetails != null) {
            if (needToSetUser) {
                userDetails.loginType = "Teacher"
                localStore.setTeacher(this, userDetails)
            }
        }
        appPreference.saveBoolean("need_to_set_teacher", false)
    }

    companion object {

        /**
         * NEW_TASK with CLEAR_TASK removes every activity already in the task, so MainActivity
         * becomes its root, and NEW_TASK also allows a non-activity context. Extras are copied
         * only when a bundle is given.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
