/*
 * Shows the stored user details and lets the user switch between viewing and editing the contact
 * fields. The right button first enters edit mode; pressed again while editing, it validates the
 * mobile number and starts the update. The update reads the child ids from Room off the main
 * thread and sends them with the contact fields and the login credentials. On success the details
 * are saved locally, the screen returns to view mode, the "pref_is_user_updated" preference is set
 * to true and a dialog is shown whose button leaves the screen. Errors are shown in a snackbar,
 * and the left button goes back.
 */
package com.solravel.www.student.profile;

import android.content.Context;
import android.content.DialogInterface;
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
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityProfileBinding;
import com.solravel.www.student.models.postObjects.Student;
import com.solravel.www.student.models.postObjects.UpdateStudent;
import com.solravel.www.student.network.ApiController;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.List;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding mBinding;
    /**
     * False means view mode. It flips on the first right-button tap and flips back after a
     * successful save.
     */
    private boolean isEditingMode = false;

    /**
     * Field values are captured now, and the loader stays until callUpdateProfile's callback hides
     * it.
     */
    private void callUpdateAPI() {
        setLoadingIndicator(true);
        final String mobile = mBinding.etMobile.getText().toString();
        final String email = mBinding.etEmail.getText().toString();
        final String homePhone = mBinding.etHomePhone.getText().toString();

        final UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        final String accessToken = userDetails.getAccessToken();
        final String loginType = userDetails.getLoginType();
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

                // The local copy takes the values from the request that was sent, not from the
                // server's reply.
                Student student = request.getStudent();
                LocalStore localStore = LocalStore.getInstance();
                final UserDetails userDetails = localStore.getUserDetails(ProfileActivity.this);
                userDetails.setMobile(student.getMobile());
                userDetails.setHomePhone(student.getHomePhone());
                userDetails.setEmail(student.getEmail());


                localStore.setUserDetails(ProfileActivity.this, userDetails);
                setLoadingIndicator(false);
                // This path is reached only from edit mode, so the toggle returns the screen to
                // view mode and disables the contact fields again.
                isEditingMode = !isEditingMode;
                enabledDisableView();

                // Remember that the profile was updated
                UserPreferences.getInstance(ProfileActivity.this).saveBoolean("pref_is_user_updated", true);
                showSuccessAlert();
            }

            @Override
            public void onError(String error) {
                setLoadingIndicator(false);
                Validation.showSnackBar(mBinding.getRoot(), error);
            }
        });
    }

    /**
     * The name fields stay disabled in both modes; only mobile, email and home phone follow
     * isEditingMode.
     */
    private void enabledDisableView() {

        final LocalStore store = LocalStore.getInstance();
        UserDetails userDetails = store.getUserDetails(this);

        mBinding.etFirstName.setEnabled(false);
        mBinding.ilFirstName.setEnabled(false);
        mBinding.etLastName.setEnabled(false);

        mBinding.etMobile.setEnabled(isEditingMode);
        mBinding.etEmail.setEnabled(isEditingMode);
        mBinding.etHomePhone.setEnabled(isEditingMode);

        // Shows the tick icon while editing, else the edit icon
        showEditButton(isEditingMode ? R.drawable.ic_tick_icon : R.drawable.ic_edit_icon);
    }

    private boolean preValidation() {
        String mobile = mBinding.etMobile.getText().toString();
        // The mobile must be non-empty, start with "923" and be exactly 12 characters long. For
        // example, "923" followed by nine more characters passes, while an 11-character value
        // fails the length check.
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

    private void showSuccessAlert() {

        // Skips the dialog when the activity is already finishing, since there is no window left
        // to show it in.
        if (!isFinishing()) {

            new MyAlertDialog(this,
                    getString(R.string.app_name),
                    getString(R.string.profile_updated_successfully),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Dismisses the dialog, then goes back, so a successful save always
                            // ends with leaving the screen.
                            onBackPressed();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMenuLeft:
                onBackPressed();
                break;
            case R.id.llMenuRight:
                // The right button works in two stages: the first tap only enables editing, and a
                // tap while editing validates and submits.
                if (isEditingMode) {
                    if(preValidation()){
                        callUpdateAPI();
                    }
                } else {
                    isEditingMode = !isEditingMode;
                    enabledDisableView();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        setScreenTitle(getString(R.string.profile));

        showBackButton(R.drawable.ic_back_arrow_icon);
        showEditButton(R.drawable.ic_edit_icon);
        LinearLayout llMenuLeft = findViewById(R.id.llMenuLeft);
        llMenuLeft.setOnClickListener(this);

        LinearLayout llMenuRight = findViewById(R.id.llMenuRight);
        llMenuRight.setOnClickListener(this);

        final LocalStore store = LocalStore.getInstance();
        UserDetails userDetails = store.getUserDetails(this);
        // The binding fills the fields from the stored details, and executePendingBindings applies
        // them at once rather than on the next frame.
        mBinding.setUserDetails(userDetails);
        mBinding.executePendingBindings();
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

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }


    /**
     * The child rows are read on the disk executor, and the id array is built and delivered on the
     * main thread in the order the DAO returns them. No children gives an empty array, and
     * onSuccess is still called.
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
