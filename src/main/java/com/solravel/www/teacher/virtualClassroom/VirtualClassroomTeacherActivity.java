/*
 * Screen that shows a single VirtualClassroomParentFragment in fragment_container, built from the
 * extras given to start(). currentFragment holds that parent, either from replaceFragment on first
 * creation or from the fragment manager after recreation. Activity results, back presses and
 * permission results all go through it, so that the detail screen inside the parent's child
 * fragment manager gets them.
 */
package com.solravel.www.teacher.virtualClassroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.myapplication.base.BaseActivity;
import com.solravel.www.R;
import com.solravel.www.teacher.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;

import pub.devrel.easypermissions.EasyPermissions;

public class VirtualClassroomTeacherActivity extends BaseActivity {
    /**
     * The parent fragment in fragment_container; back, results and permission answers are all
     * routed through it.
     */
    private Fragment currentFragment;

    /**
     * The extras of bundle travel in the intent and reach the parent fragment through
     * getIntent().getExtras() in onCreate.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VirtualClassroomTeacherActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the parent fragment, which passes them on to the detail screen.
        if (currentFragment instanceof VirtualClassroomParentFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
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
    public void onClick(View v) {
        // The left toolbar button behaves like back, so on a detail it returns to the list instead
        // of closing the screen.
        if (v.getId() == R.id.llMenuLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide fragment_container, which both replaceFragment and the lookup
        // after a restore rely on.
        DataBindingUtil.setContentView(this, R.layout.activity_events);
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        // A restored screen is kept, with the child screens it shows
        if (savedInstanceState == null)
            replaceFragment(VirtualClassroomParentFragment.newInstance(getIntent().getExtras()));
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing zero for both animations turns off the transition when this screen is left.
        overridePendingTransition(0, 0);
    }

    /**
     * The detail fragment asks for storage permission on this activity, so its callbacks get the
     * answer from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tag matches the canonical class name that the parent uses for the detail; when no
        // detail is in the child stack, the answer is not passed on.
        Fragment detail = currentFragment.getChildFragmentManager()
                .findFragmentByTag(VirtualClassroomDetailFragment.class.getCanonicalName());
        if (detail != null)
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, detail);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // currentFragment is set before the commit, so it can be used at once even though the
        // transaction runs later.
        currentFragment = fragment;
        String tag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
