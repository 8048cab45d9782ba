package com.solravel.www.student.servise.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.myapplication.preference.AppPreference;
import com.solravel.www.R;
import com.solravel.www.student.activities.SplashActivity;
import com.solravel.www.student.enums.FCMTypes;
import com.solravel.www.student.models.PushNotificationNew;
import com.solravel.www.student.models.fcm_notification.FCMAttendance;
import com.solravel.www.student.models.fcm_notification.FCMClassroom;
import com.solravel.www.student.models.fcm_notification.FCMEvent;
import com.solravel.www.student.models.fcm_notification.FCMEventTeacher;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.models.fcm_notification.FCMNotification;
import com.solravel.www.student.models.fcm_notification.FCMNotificationTeacher;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.PushNotificationTeacher;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Receives the pushes. Data key "type" holds an FCMTypes value and "custom_data" the JSON of the
 * matching FCM model. Each push is stored as unread (for the badges), posted sticky on EventBus for
 * the open screens, and shown in the tray; a tap opens SplashActivity with both keys as extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onNewToken(String token) {
        // Sent with the session on the next start of either main screen.
        AppPreference appPreference = AppPreference.getInstance(this);
        appPreference.saveBoolean(AppPreference.NEED_TO_UPDATE_FCM_TOKEN, true);
        appPreference.saveBoolean(AppPreference.NEED_TO_UPDATE_FCM_TOKEN_FOR_TEACHER, true);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        int type = Integer.parseInt(data.get("type"));
        String customData = data.get("custom_data");
        new AppExecutors().diskIO().execute(() -> saveAndPost(type, customData));
        showNotification(data);
    }

    /**
     * The row is written before the event goes out, so subscribers that read the unread rows find
     * it.
     */
    private void saveAndPost(int type, String customData) {
        Gson gson = new Gson();
        AppDatabase appDatabase = AppDatabase.getInstance(this);
        Object event;
        if (type == FCMTypes.NOTIFICATION.getValue()) {
            FCMNotification notification = gson.fromJson(customData, FCMNotification.class);
            savePush(appDatabase, type, notification.getStudentId(), notification.getSchoolId(), customData);
            event = notification;
        } else if (type == FCMTypes.HOMEWORK.getValue()) {
            FCMHomework homework = gson.fromJson(customData, FCMHomework.class);
            savePush(appDatabase, type, homework.getStudentId(), homework.getSchoolId(), customData);
            event = homework;
        } else if (type == FCMTypes.ATTENDANCE.getValue()) {
            FCMAttendance attendance = gson.fromJson(customData, FCMAttendance.class);
            savePush(appDatabase, type, attendance.getStudentId(), attendance.getSchoolId(), customData);
            event = attendance;
        } else if (type == FCMTypes.CLASSROOM_STUDENT.getValue()) {
            FCMClassroom classroom = gson.fromJson(customData, FCMClassroom.class);
            savePush(appDatabase, type, classroom.getStudentId(), classroom.getSchoolId(), customData);
            event = classroom;
        } else if (type == FCMTypes.EVENTS.getValue()) {
            // Events are for the whole school, so the row names no child.
            FCMEvent fcmEvent = gson.fromJson(customData, FCMEvent.class);
            savePush(appDatabase, type, "", fcmEvent.getSchoolId(), customData);
            event = fcmEvent;
        } else if (type == FCMTypes.NOTIFICATION_TEACHER.getValue()) {
            // Stored under NOTIFICATION, the type MainActivityTeacher badges the message tab for.
            appDatabase.pushNotificationTeacherDao().insert(
                    new PushNotificationTeacher(FCMTypes.NOTIFICATION.getValue(), customData));
            event = gson.fromJson(customData, FCMNotificationTeacher.class);
        } else if (type == FCMTypes.EVENT_TEACHER.getValue()) {
            event = gson.fromJson(customData, FCMEventTeacher.class);
        } else {
            return;
        }
        EventBus.getDefault().postSticky(event);
    }

    private void savePush(AppDatabase appDatabase, int type, String childId, String schoolId, String customData) {
        appDatabase.pushNotificationDao().insert(new PushNotificationNew(type, childId, schoolId, customData));
    }

    private void showNotification(Map<String, String> data) {
        Intent intent = new Intent(this, SplashActivity.class);
        // A teacher's push carries the type MainActivityTeacher opens: its message detail for
        // NOTIFICATION, the events screen for EVENTS.
        String type = data.get("type");
        if (String.valueOf(FCMTypes.NOTIFICATION_TEACHER.getValue()).equals(type)) {
            type = String.valueOf(FCMTypes.NOTIFICATION.getValue());
        } else if (String.valueOf(FCMTypes.EVENT_TEACHER.getValue()).equals(type)) {
            type = String.valueOf(FCMTypes.EVENTS.getValue());
        }
        intent.putExtra("type", type);
        intent.putExtra("custom_data", data.get("custom_data"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A distinct request code per push keeps each tray entry's extras.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        manager.notify(id, notification);
    }
}
