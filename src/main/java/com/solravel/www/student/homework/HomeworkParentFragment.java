/*
 * Hosts the homework screen: it inflates a layout with one sub-container and swaps child fragments
 * into it. On a fresh view it sets the title, puts the pending-homework list in the container,
 * and, when the arguments carry from_notification with custom_data that parses to a non-null
 * FCMNotification, pushes the homework detail on top of it. Because the detail is added to the
 * back stack while the list is not, Back from a notification-opened detail returns to the list. It
 * receives the same argument bundle that it passes to each child.
 */
package com.solravel.www.student.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.homework.homeworkDetail.HomeworkDetailFragment;
import com.solravel.www.student.homework.homeworkList.PendingHomeworkFragment;
import com.solravel.www.student.models.fcm_notification.FCMNotification;

public class HomeworkParentFragment extends BaseFragment {

    private FragmentParentBinding mBinding;
    private Bundle mBundle;

    public HomeworkParentFragment() {
    }

    /**
     * The bundle becomes the fragment's arguments, so it is still available after the fragment is
     * recreated and is read again in onCreate.
     */
    public static HomeworkParentFragment newInstance(Bundle bundle) {
        HomeworkParentFragment fragment = new HomeworkParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showHomeworkFragment() {
        // No addToBackStack here, so the list is the root of the container and Back does not
        // remove it.
        PendingHomeworkFragment fragment = PendingHomeworkFragment.newInstance(getArguments());
        String TAG = fragment.getClass().getCanonicalName();
        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, TAG)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the notification check in onViewCreated.
        mBundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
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
        //show default screen
        setScreenTitle(getString(R.string.menu_homework));
        // A restored child is kept, with the back stack that leads to it
        if (getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId()) != null)
            return;
        // The list is committed before the detail below; both are queued on the same manager, so
        // the detail ends up on top.
        showHomeworkFragment();

        //if request coming from FCM
        if (mBundle != null && mBundle.getBoolean("from_notification", false)) {
            String customData = mBundle.getString("custom_data");
            // The parsed object is only checked for null. The whole bundle, not the parsed object,
            // goes on to the detail fragment, and the detail fragment reads custom_data again.
            FCMNotification fcmNotification = new Gson().fromJson(customData, FCMNotification.class);
            if (fcmNotification != null) {
                showDetailView(mBundle);
            }
        }
    }

    /**
     * Returns without doing anything when the fragment is not attached, because
     * getChildFragmentManager and the binding need an attached fragment. The detail replaces
     * whatever is in the container and is added under its class name as the back-stack entry.
     */
    public void showDetailView(Bundle bundle) {
        if (!isAdded()) {
            return;
        }
        HomeworkDetailFragment fragment = HomeworkDetailFragment.newInstance(bundle);
        String TAG = fragment.getClass().getCanonicalName();
        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, TAG)
                .addToBackStack(TAG)
                .commit();
    }


}
