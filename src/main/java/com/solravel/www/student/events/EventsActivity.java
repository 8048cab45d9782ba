package com.solravel.www.student.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.myapplication.base.BaseActivity;
import com.myapplication.models.UserDetails;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityEventsBinding;

/**
 * Shows the school's events through EventsParentFragment, which places the list and detail screens
 * in its own child container.
 */
public class EventsActivity extends BaseActivity {
    private ActivityEventsBinding mBinding;
    private Fragment currentFragment;

    private void setSelectedChildName() {
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        mBinding.tvBottomUserName.setText(userDetails.getSelectedChildName());
        mBinding.tvBottomUserName.setVisibility(userDetails.isShowSelectedChildName() ? View.VISIBLE : View.GONE);
    }

    /**
     * The extras become the arguments of EventsParentFragment; a push sets "from_notification" and
     * "custom_data" there.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EventsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back pops the detail off the child back stack first and finishes only from the list.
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_events);
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        // A restored screen is kept, with the child screens it shows
        if (savedInstanceState == null)
            replaceFragment(EventsParentFragment.newInstance(getIntent().getExtras()));
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        setSelectedChildName();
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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag).commit();
    }
}
