/*
 * Lets a user ask for a password reset by email. onCreate binds the layout and sets up the back
 * and submit controls. onClick sends each click to submit or back. submit checks the email, shows
 * a progress dialog and posts the email through ApiController. Either callback then closes the
 * dialog and shows the server's text in a snackbar.
 */
package com.solravel.www.student.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.util.Loaders;
import com.myapplication.util.Validation;
import com.myapplication.util.ValidationEvent;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityForgotPasswordBinding;
import com.solravel.www.student.network.ApiController;

import java.util.HashMap;

/**
 * Teacher password reset: sends the entered email and shows the server's answer.
 */
public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Set in onCreate. submit and its callbacks use it to reach the email field and the snackbar
     * root.
     */
    private ActivityForgotPasswordBinding mBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.llMenuLeft:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        setScreenTitle(getString(R.string.forgot_password));

        mBinding.btnSubmit.setOnClickListener(this);
    }

    /**
     * The request is sent only for a valid email. On success the server message is the payload.
     */
    private void submit() {
        // Trimming keeps stray leading or trailing spaces from failing validation or reaching the
        // server.
        String email = mBinding.etEmail.getText().toString().trim();
        ValidationEvent validationEvent = Validation.chkEmailValid(email);
        // For an invalid email, the error is set on the field and no dialog or request starts.
        if (validationEvent.isError) {
            mBinding.etEmail.setError(getString(validationEvent.messageResId));
            return;
        }

        // Both callbacks cancel this dialog, so it closes on success and on error.
        Loaders.showProgressDialog(this, getString(R.string.please_wait_str));
        HashMap<String, String> map = new HashMap<>();
        // The request body carries only the "email" key.
        map.put("email", email);
        ApiController.getInstance().forgotPassword(map, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                Loaders.cancelProgressDialog();
                // The success payload is used as a String message.
                Validation.showSnackBar(mBinding.getRoot(), (String) object);
            }

            @Override
            public void onError(String message) {
                Loaders.cancelProgressDialog();
                Validation.showSnackBar(mBinding.getRoot(), message);
            }
        });
    }
}
