/*
 * Holds the virtual classroom list and its detail screen, swapping them in subFragmentContainer
 * through the child fragment manager. On a fresh view it shows the list with its own arguments.
 * The list later calls showDetailView, which replaces it with a detail fragment and pushes a
 * back-stack entry, so the activity's back handling can pop back to the list. currentFragment
 * tracks the detail screen so that activity results reach it.
 */
package com.solravel.www.student.virtualClassroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;
import com.solravel.www.student.virtualClassroom.classroomList.VirtualClassroomFragment;

public class VirtualClassroomParentFragment extends BaseFragment {

    private Bundle mBundle;
    /**
     * Either the detail fragment last shown or the child found in the container after a restore;
     * it stays null while only a freshly added list has been shown.
     */
    private Fragment currentFragment;
    private FragmentParentBinding mBinding;

    public static VirtualClassroomParentFragment newInstance(Bundle mBundle) {
        VirtualClassroomParentFragment virtualClassroomParentFragment = new VirtualClassroomParentFragment();
        virtualClassroomParentFragment.setArguments(mBundle);
        return virtualClassroomParentFragment;
    }

    private void showVirtualClassroomFragment() {
        // Passing the same arguments on lets the list see the launch extras, such as the
        // from_notification flag that makes it open a detail screen at once.
        Fragment virtualClassroomFragment = VirtualClassroomFragment.newInstance(getArguments());
        String backStateName = virtualClassroomFragment.getClass().getCanonicalName();
        // No back-stack entry is added, so the list is the bottom screen and back from it leaves
        // the activity.
        getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), virtualClassroomFragment, backStateName).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // currentFragment is set in showDetailView or to a restored child, so results are forwarded
        // only while a detail screen has been shown.
        if (currentFragment != null && currentFragment instanceof VirtualClassroomDetailFragment)
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.virtual_classroom));

        // A restored child is kept, with the back stack that leads to it
        Fragment restored = getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId());
        if (restored != null)
            currentFragment = restored;
        else
            showVirtualClassroomFragment();
    }

     public void showDetailView(Bundle bundle) {
         // Committing on the child manager of a fragment that is not attached would fail, so calls
         // that arrive after detaching are dropped.
         if (isAdded()) {
             currentFragment = VirtualClassroomDetailFragment.newInstance(bundle);
             String backStateName = currentFragment.getClass().getCanonicalName();
             // The tag is the detail class's canonical name, the same tag the activity searches
             // for when relaying permission results; the back-stack entry lets a back press return
             // to the list.
             getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), currentFragment, backStateName).addToBackStack(backStateName).commit();
         }
    }
}
