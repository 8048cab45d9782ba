/*
 * Hosts the notification screens in a child container: on first view it places the list fragment,
 * and showDetailView swaps in a detail fragment on the child back stack so that back returns to
 * the list. The arguments given to newInstance are read in onCreate and passed on to the list.
 */
package com.solravel.www.student.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.notifications.notificationDetail.NotificationDetailFragment;
import com.solravel.www.student.notifications.notificationsList.NotificationFragment;
import com.solravel.www.student.utils.CrashReport;

public class NotificationParentFragment extends BaseFragment {

    /**
     * Prefix for crash reports sent from this fragment.
     */
    private final String TAG = NotificationParentFragment.class.getSimpleName();

    /**
     * Arguments read in onCreate; may be null until showFragment fills in an empty Bundle.
     */
    private Bundle mBundle;

    /**
     * Set in onCreateView; both show methods read it, so neither may run before the view exists.
     */
    private FragmentParentBinding mBinding;

    public static NotificationParentFragment newInstance(Bundle bundle) {
        NotificationParentFragment fragment = new NotificationParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showFragment() {
        if(mBundle == null){
            mBundle = new Bundle();
        }
        // The list receives the parent's own arguments, or an empty Bundle when none were set.
        NotificationFragment fragment = NotificationFragment.newInstance(mBundle);
        String name = fragment.getClass().getCanonicalName();
        // No back stack entry here, so the list stays the bottom child and is never popped.
        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, name)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored child is kept, with the back stack that leads to it
        if (getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId()) != null)
            return;
        showFragment();
    }

    /**
     * @param bundle containing data
     *               This shows the notification detail fragment in the sub fragment container
     */
    public void showDetailView(Bundle bundle) {
        if (mBinding.subFragmentContainer != null) {
            NotificationDetailFragment notificationDetailFragment = NotificationDetailFragment.newInstance(bundle);
            String name = notificationDetailFragment.getClass().getCanonicalName();
            // Adding the detail to the back stack under its class name lets a back press pop it
            // and restore the list.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(mBinding.subFragmentContainer.getId(), notificationDetailFragment, name)
                    .addToBackStack(name)
                    .commit();
        } else {
            CrashReport.reportCrash(TAG + " showDetailView mBinding.subFragmentContainer is null");
        }
    }
}
