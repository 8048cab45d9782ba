package com.solravel.www.teacher.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.myapplication.base.BaseActivity;
import com.solravel.www.R;

/**
 * Hosts EventsParentFragment, which runs the list and detail screens in its own child fragment
 * manager.
 */
public class EventsActivityTeacher extends BaseActivity {
    private Fragment currentFragment;

    /**
     * The extras become the parent fragment's arguments; from_notification with custom_data opens
     * the detail at once.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EventsActivityTeacher.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first pops the child stack, going from detail back to the list.
        if (currentFragment != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            currentFragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMenuLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_events);
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        // A restored screen is kept, with the child screens it shows
        if (savedInstanceState == null)
            replaceFragment(EventsParentFragment.newInstance(getIntent().getExtras()));
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // onBackPressed reads this field, so it is set before the transaction.
        currentFragment = fragment;
        String tag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
