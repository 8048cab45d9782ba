/*
 * Screen where a student fills in mobile, email and home phone before entering the app. The tick
 * button validates the mobile number, then callUpdateAPI reads the fields and the login type and
 * access token from LocalStore. getChildIds loads every child id from the Room database off the
 * main thread, and callUpdateProfile sends an UpdateStudent built from those pieces. On success
 * the stored user details take the sent values, MainActivity opens and this screen finishes. On
 * failure the loader is hidden and the error is shown in a snackbar. Back presses are ignored, so
 * the only way out is a successful save.
 */
package com.solravel.www.student.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityAddProfileBinding;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.models.postObjects.Student;
import com.solravel.www.student.models.postObjects.UpdateStudent;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.List;

public class AddProfileActivity extends BaseActivity {

    private ActivityAddProfileBinding mBinding;

    /**
     * The progress dialog is shown before the asynchronous id lookup and is hidden only in
     * callUpdateProfile's callbacks.
     */
    private void callUpdateAPI() {
        setLoadingIndicator(true);
        final String mobile = mBinding.etMobile.getText().toString();
        final String email = mBinding.etEmail.getText().toString();
        final String homePhone = mBinding.etHomePhone.getText().toString();

        final UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        final String accessToken = userDetails.getAccessToken();
        final String loginType = userDetails.getLoginType();
        // Field values are captured at tap time, so edits made while the request runs are not
        // sent.
        final Student studentDetails = new Student(mobile, email, homePhone);
        getChildIds(new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                String[] ids = (String[])object;
                final UpdateStudent request = new UpdateStudent(loginType, accessToken, studentDetails, ids);
                callUpdateProfile(request);
            }

            @Override
            public void onError(String error) {
                // Nothing to do on error.
            }
        });
    }

    private void callUpdateProfile(final UpdateStudent request) {
        ApiController.getInstance().updateStudent(request, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {

                // The stored details are updated from the values in the request that was sent, not
                // from the server's response.
                Student student = request.getStudent();
                LocalStore localStore = LocalStore.getInstance();
                final UserDetails userDetails = localStore.getUserDetails(AddProfileActivity.this);
                userDetails.setMobile(student.getMobile());
                userDetails.setHomePhone(student.getHomePhone());
                userDetails.setEmail(student.getEmail());


                localStore.setUserDetails(AddProfileActivity.this, userDetails);
                setLoadingIndicator(false);
                Bundle extras = new Bundle();
                // MainActivity is started with an empty extras bundle, and finish removes this
                // screen from the back stack.
                MainActivity.start(AddProfileActivity.this, extras);
                finish();
            }

            @Override
            public void onError(String error) {
                setLoadingIndicator(false);
                Validation.showSnackBar(mBinding.getRoot(), error);
            }
        });
    }

    private boolean preValidation() {
        String mobile = mBinding.etMobile.getText().toString();
        // The mobile must be non-empty, start with "923" and be exactly 12 characters long. For
        // example, "923" followed by nine more characters passes, while a number starting with
        // "03" fails the prefix check.
        if(Validation.isNullOrEmptyString(mobile) || !mobile.startsWith("923") || mobile.length() != 12){
            mBinding.etMobile.setError(getString(R.string.enter_mobile));
            return false;
        }
        return true;
    }

    private void setLoadingIndicator(final boolean isLoading) {
        if (isLoading)
            Loaders.showProgressDialog(this, getString(R.string.please_wait_str));
        else
            Loaders.cancelProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Only the right menu button is handled here.
        switch (v.getId()) {
            case R.id.llMenuRight:
                if(preValidation()){
                    callUpdateAPI();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_profile);
        setScreenTitle(getString(R.string.profile));
        // The right slot shows the tick icon because this screen only submits and has no view
        // mode.
        showEditButton(R.drawable.ic_tick_icon);
        LinearLayout llMenuRight = findViewById(R.id.llMenuRight);
        llMenuRight.setOnClickListener(this);
    }

    @Override
    public void setScreenTitle(String title) {
        TextView textView = findViewById(R.id.tvHeader);
        textView.setText(title);
    }

    public void showBackButton(int resourceId) {
        ImageView imageView = findViewById(R.id.ivMenuLeft);
        imageView.setBackgroundResource(resourceId);
    }

    public void showEditButton(int resourceId) {
        ImageView imageView = findViewById(R.id.ivMenuRight);
        imageView.setBackgroundResource(resourceId);
    }

    /**
     * Left empty so the back button cannot leave the screen before the profile is saved.
     */
    @Override
    public void onBackPressed() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddProfileActivity.class));
    }

    /**
     * The query runs on the disk executor and the id array is built on the main thread in the
     * order the DAO returns the rows. An empty table yields an empty array, which is still passed
     * to onSuccess. A new AppExecutors is created on each call.
     */
    public void getChildIds(final NetworkResponseCallBack callback) {
        final AppExecutors appExecutors = new AppExecutors();
        final AppDatabase appDatabase = AppDatabase.getInstance(this);

        // add runnable to get data from db.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Child> list = appDatabase.childDao().getData();

                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        String[] ids = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            Child child = list.get(i);
                            ids[i] = child.getId();
                        }

                        callback.onSuccess(ids);
                    }
                });
            }
        };
        appExecutors.diskIO().execute(runnable);
    }
}
