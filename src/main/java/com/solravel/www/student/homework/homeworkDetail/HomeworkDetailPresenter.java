/*
 * Loads one homework for the detail screen and marks it complete. start picks one of two paths.
 * Without the from_notification flag, the homework is taken ready-made from the bundle under
 * "homework" and shown at once. With the flag, custom_data is parsed as FCMHomework and the record
 * is fetched through ApiController.singleRecord. Either way processData shows the content and sets
 * the submit button. submitHomeWork writes completed = 1 to Room on a disk thread and tells the
 * view on the main thread. The getters read mHomework, so they can only be used after a load has
 * filled it.
 */
package com.solravel.www.student.homework.homeworkDetail;

import android.os.Bundle;

import com.google.gson.Gson;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.enums.SingleRecordTypes;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.models.fcm_notification.FCMHomework;
import com.solravel.www.student.models.responses.GetHomeworkResponse;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeworkDetailPresenter implements HomeworkDetailContract.Presenter {

    private Bundle mBundle;
    /**
     * Set by start or by a successful fetch; it stays null while a fetch is pending or after one
     * fails.
     */
    private HomeworkNew mHomework;
    private final HomeworkDetailContract.View mView;

    public HomeworkDetailPresenter(Bundle bundle, HomeworkDetailContract.View view) {
        mView = view;
        mBundle = bundle;
        mView.setPresenter(this);
    }

    private void callDetailAPI(String id) {
        mView.setLoadingIndicator(true);
        // The request carries the saved user's access token and login type, the homework id, and
        // the HOMEWORK record type.
        HashMap<String, String> params = new HashMap<>();
        UserDetails user = LocalStore.getInstance().getUserDetails(mView.getContext());
        params.put("access_token", user.getAccessToken());
        params.put("login_type", user.getLoginType());
        params.put("id", id);
        params.put("model_type", SingleRecordTypes.HOMEWORK.getValue());
        ApiController.getInstance().singleRecord(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String errorMessage) {
                // Nothing is shown when the fragment has detached; in that case the loading
                // indicator is also left as it is.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false);
                    mView.showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // Like onError, a response for a detached fragment is dropped.
                if (!mView.isActive()) return;
                String resp = (String) response;
                GetHomeworkResponse getHomeworkResponse = new Gson().fromJson(resp, GetHomeworkResponse.class);
                ArrayList<HomeworkNew> homeworks = getHomeworkResponse.getHomeworks();
                // Only the first record is used, even if the response lists more; an empty list
                // shows the no_event_found message and leaves mHomework unchanged.
                if (homeworks.size() > 0) {
                    //fetch first
                    mHomework = homeworks.get(0);
                    processData();
                } else {
                    mView.showError(mView.getContext().getString(R.string.no_event_found));
                }

                // Runs after both branches, so the loader is hidden whether or not a homework was
                // found.
                mView.setLoadingIndicator(false);
            }
        });
    }

    private void processData() {
        mView.showData();
        setVisibilityOfBtnSubmit();
    }

    private void setVisibilityOfBtnSubmit() {
        // Completed 0 shows the button and any other value hides it. After submitHomeWork sets 1,
        // this is not run again, so the button stays until the screen reloads.
        mView.showBtnSubmit(mHomework.getCompleted() == 0);//true : time to mark it complete
    }


    @Override
    public String getHTMLString() {
        return mHomework.getDesc();
    }

    @Override
    public HomeworkNew getHomework() {
        return mHomework;
    }

    @Override
    public String getTitle() {
        return mHomework.getTitle();
    }

    @Override
    public void start() {
        // Any bundle without a true from_notification flag takes the in-app path.
        if (mBundle == null || !mBundle.getBoolean("from_notification", false)) {
            //if flow from app
            mHomework = mBundle.getParcelable("homework");
            processData();
            return;
        }
        //flow from FCM
        String fcmHomeworkString = mBundle.getString("custom_data");
        // A null result from parsing means no request is sent and the screen stays empty.
        FCMHomework fcmHomework = new Gson().fromJson(fcmHomeworkString, FCMHomework.class);
        if (fcmHomework != null) {
            callDetailAPI(fcmHomework.getHomeworkId());
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void submitHomeWork() {
        AppDatabase database = AppDatabase.getInstance(mView.getContext());
        // A new executor holder is made on each submit, not shared with the data sources.
        AppExecutors executors = new AppExecutors();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // mHomework is changed in place before the update, so getHomework and getTitle
                // reflect the completed state when the dialog opens.
                mHomework.setCompleted(1);
                database.homeworksDao().update(mHomework);
                // onHomeworkCompleted shows a dialog, so it is posted to the main thread only
                // after the database update has returned.
                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mView.onHomeworkCompleted();
                    }
                });
            }
        };
        executors.diskIO().execute(runnable);
    }
}
