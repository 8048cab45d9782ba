/*
 * Hosts the virtual classroom screens: it puts a VirtualClassroomParentFragment, built from the
 * launching intent's extras, into fragment_container and relays activity-level events to it. The
 * parent fragment keeps its own child back stack. Back presses, the toolbar back button, activity
 * results and permission answers therefore all pass through currentFragment, which must point at
 * the parent both after a fresh start and after a restore.
 */
package com.solravel.www.student.virtualClassroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.myapplication.base.BaseActivity;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityEventsBinding;
import com.solravel.www.student.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;

import pub.devrel.easypermissions.EasyPermissions;

public class VirtualClassroomActivity extends BaseActivity {
    private ActivityEventsBinding mBinding;
    /**
     * The fragment shown in fragment_container; set by replaceFragment, or looked up in onCreate
     * when the screen is restored.
     */
    private Fragment currentFragment;


    /**
     * The bundle becomes the intent extras, which onCreate later hands to the parent fragment as
     * its arguments.
     */
    public static void start(Context mActivity, Bundle bundle) {
        Intent intent = new Intent(mActivity, VirtualClassroomActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the parent fragment receives results; it passes them on to its detail child.
        if (currentFragment != null && currentFragment instanceof VirtualClassroomParentFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with a detail screen open, the child back stack holds one entry, so back pops
        // it and the list shows again; with only the list, the count is 0 and the activity closes.
        if (currentFragment != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            currentFragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button takes the same path as the system back key, including popping
        // the child back stack.
        if (v.getId() == R.id.llMenuLeft) {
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
            replaceFragment(VirtualClassroomParentFragment.newInstance(VirtualClassroomActivity.this.getIntent().getExtras()));
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when this screen is left or
        // covered.
        overridePendingTransition(0, 0);
    }

    /**
     * The detail fragment asks for storage permission on this activity, so its callbacks get the
     * answer from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment detail = currentFragment.getChildFragmentManager()
                .findFragmentByTag(VirtualClassroomDetailFragment.class.getCanonicalName());
        if (detail != null)
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, detail);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // The tag is the class's canonical name; the transaction is not added to the back stack,
        // so going back never restores an earlier activity-level fragment.
        currentFragment = fragment;
        String backStateName = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, backStateName).commit();
    }
}
