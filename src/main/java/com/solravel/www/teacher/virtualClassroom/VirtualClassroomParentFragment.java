/*
 * Hosts the teacher's virtual classroom screens in its own child container: the classroom list
 * comes first and stays the root, and showDetailView swaps in a detail on the child back stack.
 * The bundle given to newInstance becomes the arguments that are handed unchanged to the list.
 * currentFragment remembers a shown or restored child so that activity results from pickers can
 * reach the detail screen.
 */
package com.solravel.www.teacher.virtualClassroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.virtualClassroom.classroomDetail.VirtualClassroomDetailFragment;
import com.solravel.www.teacher.virtualClassroom.classroomList.VirtualClassroomFragment;

public class VirtualClassroomParentFragment extends BaseFragment {

    /**
     * Set to each detail that showDetailView creates and to whatever child is found after a
     * restore; only onActivityResult reads it.
     */
    private Fragment currentFragment;
    private FragmentParentBinding mBinding;

    public static VirtualClassroomParentFragment newInstance(Bundle bundle) {
        VirtualClassroomParentFragment fragment = new VirtualClassroomParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showListFragment() {
        // getArguments() is the bundle from newInstance, so the list gets the same extras the
        // activity started with.
        Fragment fragment = VirtualClassroomFragment.newInstance(getArguments());
        String tag = fragment.getClass().getCanonicalName();
        // Not on the back stack: the list stays the root, and back on it reaches the activity.
        getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), fragment, tag).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded only after a detail screen has been shown.
        if (currentFragment instanceof VirtualClassroomDetailFragment)
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored child is kept, with the back stack that leads to it
        Fragment restored = getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId());
        // The restored child may be the list or a detail; keeping it lets results reach a detail
        // that survived recreation.
        if (restored != null)
            currentFragment = restored;
        else
            showListFragment();
    }

    public void showDetailView(Bundle bundle) {
        // The guard skips the transaction when the fragment is not attached, since its child
        // fragment manager cannot be used then.
        if (isAdded()) {
            currentFragment = VirtualClassroomDetailFragment.newInstance(bundle);
            // The activity looks the detail up by this canonical class name to pass it permission
            // results.
            String tag = currentFragment.getClass().getCanonicalName();
            getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), currentFragment, tag)
                    .addToBackStack(tag).commit();
        }
    }
}
