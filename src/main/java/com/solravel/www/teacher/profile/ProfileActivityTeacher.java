/*
 * Edits the logged-in teacher's profile. onCreate binds the stored teacher into the form and wires
 * the back and tick buttons to onClick. The tick calls callUpdateAPI, which sends the typed names
 * and mobile with the stored access token while a progress dialog shows. On success it stores the
 * returned user, flags the change in preferences and shows an alert whose button closes the
 * screen. On error the dialog goes away and the message appears in a snackbar, leaving the form as
 * typed.
 */
package com.solravel.www.teacher.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TActivityProfileBinding;
import com.solravel.www.teacher.models.postObjects.Teacher;
import com.solravel.www.teacher.models.postObjects.UpdateTeacher;
import com.solravel.www.teacher.network.ApiController;

/**
 * Shows the stored teacher and sends the edited first name, last name and mobile with the tick
 * button. The email is shown only, as the update does not carry it.
 */
public class ProfileActivityTeacher extends BaseActivity {

    /**
     * Set in onCreate. Every other method reaches the views through it.
     */
    private TActivityProfileBinding mBinding;

    /**
     * Passes no extras, because the screen reads the teacher from LocalStore itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivityTeacher.class));
    }

    private void callUpdateAPI() {
        // Only the access token is taken from the stored teacher. The names and mobile come from
        // the edit texts as they stand at the tap.
        UserDetails teacher = LocalStore.getInstance().getTeacher(this);
        Teacher details = new Teacher(mBinding.etFirstName.getText().toString(),
                mBinding.etLastName.getText().toString(),
                mBinding.etPhone.getText().toString());

        // The dialog is shown before the request and dismissed in both callbacks, so each path
        // must keep its setLoadingIndicator(false).
        setLoadingIndicator(true);
        ApiController.getInstance().profileUpdate(new UpdateTeacher(teacher.getAccessToken(), details), new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The response is cast to UserDetails and replaces the stored teacher, so later
                // reads of LocalStore see the new names.
                LocalStore.getInstance().setTeacher(ProfileActivityTeacher.this, (UserDetails) object);
                // The drawer header reloads the teacher on its next toggle.
                UserPreferences.getInstance(ProfileActivityTeacher.this).saveBoolean("pref_is_user_updated", true);
                setLoadingIndicator(false);
                showSuccessAlert();
            }

            @Override
            public void onError(String error) {
                setLoadingIndicator(false);
                Validation.showSnackBar(mBinding.getRoot(), error);
            }
        });
    }

    private void setLoadingIndicator(boolean isLoading) {
        if (isLoading)
            Loaders.showProgressDialog(this, getString(R.string.please_wait_str));
        else
            Loaders.cancelProgressDialog();
    }

    /**
     * Dismissing the alert closes the screen.
     */
    private void showSuccessAlert() {
        // Skips the dialog when the activity is already finishing, as when the user left while the
        // request was in flight.
        if (!isFinishing()) {
            new MyAlertDialog(this,
                    getString(R.string.app_name),
                    getString(R.string.profile_updated_successfully),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            onBackPressed();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // The title-bar buttons set up in onCreate both use this activity as listener. Any other
        // id falls through and does nothing.
        switch (v.getId()) {
            case R.id.llMenuLeft:
                onBackPressed();
                break;
            case R.id.llMenuRight:
                callUpdateAPI();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.t_activity_profile);
        setScreenTitle(getString(R.string.profile));
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        showRightButton(R.drawable.ic_tick_icon, this);
        mBinding.etEmail.setEnabled(false);

        // The layout's bindings fill the form from the stored teacher. Executing them now fills
        // the fields at once rather than on the next frame.
        mBinding.setUserDetails(LocalStore.getInstance().getTeacher(this));
        mBinding.executePendingBindings();
    }
}
