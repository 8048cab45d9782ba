package com.solravel.www.student.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.myapplication.base.BaseActivity;
import com.solravel.www.R;

/**
 * Hosts LoginFragment, which does the login work.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Also called with the application context (logout, reset), so the login screen starts a new
     * task and replaces any screens left behind.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null)
            replaceFragment(LoginFragment.newInstance(getIntent().getExtras()));
    }
}
