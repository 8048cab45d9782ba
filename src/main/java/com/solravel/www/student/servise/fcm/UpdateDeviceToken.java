package com.solravel.www.student.servise.fcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.AppPreference;
import com.myapplication.util.LocalStore;
import com.solravel.www.student.models.postObjects.DeviceInfoUpdate;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.utils.Logger;

/**
 * Sends this device's push token to the server for the stored student or teacher session; the
 * work starts on construction. An empty token is first fetched from Firebase. On success the
 * matching need_to_update_fcm_token flag is cleared; on failure it stays set, so the next main
 * screen start tries again.
 */
public class UpdateDeviceToken {

    private static final String TAG = "UpdateDeviceToken";

    private final Context mContext;
    private final boolean mIsTeacher;

    public UpdateDeviceToken(Context context, String token, boolean isTeacher) {
        mContext = context;
        mIsTeacher = isTeacher;
        if (token.isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    sendToken(task.getResult());
                }
            });
        } else {
            sendToken(token);
        }
    }

    private void sendToken(String token) {
        UserDetails user = mIsTeacher ? LocalStore.getInstance().getTeacher(mContext)
                : LocalStore.getInstance().getUserDetails(mContext);
        DeviceInfoUpdate deviceInfoUpdate = new DeviceInfoUpdate(user.getAccessToken(), user.getLoginType(),
                "android", token, mContext.getPackageName());

        NetworkResponseCallBack callBack = new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                AppPreference.getInstance(mContext).saveBoolean(mIsTeacher
                        ? AppPreference.NEED_TO_UPDATE_FCM_TOKEN_FOR_TEACHER
                        : AppPreference.NEED_TO_UPDATE_FCM_TOKEN, false);
            }

            @Override
            public void onError(String errorMessage) {
                Logger.Log(TAG, "" + errorMessage);
            }
        };

        if (mIsTeacher) {
            com.solravel.www.teacher.network.ApiController.getInstance().deviceInfoUpdate(deviceInfoUpdate, callBack);
        } else {
            ApiController.getInstance().deviceInfoUpdate(deviceInfoUpdate, callBack);
        }
    }
}
