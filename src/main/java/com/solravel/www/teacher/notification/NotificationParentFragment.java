package com.solravel.www.teacher.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.notification.notificationDetail.NotificationDetailFragment;
import com.solravel.www.teacher.notification.notificationList.NotificationFragment;

/**
 * Messages tab of the teacher home. Holds the notification list and swaps the detail into its own
 * child container; a push bundle is passed on to the list, which opens the detail.
 */
public class NotificationParentFragment extends BaseFragment {

    private Bundle mBundle;

    private FragmentParentBinding mBinding;

    public static NotificationParentFragment newInstance(Bundle bundle) {
        NotificationParentFragment fragment = new NotificationParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showFragment() {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        NotificationFragment fragment = NotificationFragment.newInstance(mBundle);
        String name = fragment.getClass().getCanonicalName();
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
     * The detail goes on the child back stack, so back brings the list again.
     */
    public void showDetailView(Bundle bundle) {
        NotificationDetailFragment fragment = NotificationDetailFragment.newInstance(bundle);
        String name = fragment.getClass().getCanonicalName();
        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, name)
                .addToBackStack(name)
                .commit();
    }
}
