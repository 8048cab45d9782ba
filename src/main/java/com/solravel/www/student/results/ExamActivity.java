/*
 * Hosts the exam results screens. On a fresh start it puts a ResultsParentFragment, built from the
 * intent extras, in the fragment container; on a restore it picks up the fragment already there.
 * Back presses, from the system key or from the llMenuLeft view, first pop the current fragment's
 * child back stack and close the activity only once that stack is empty. The bottom user name
 * label is filled from the stored user details each time the activity is created.
 */
package com.solravel.www.student.results;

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

public class ExamActivity extends BaseActivity {
    private ActivityEventsBinding mBinding;
    /**
     * Fragment last placed in the container. onBackPressed reads its child back stack, so it must
     * be set both in replaceFragment and after a restore.
     */
    private Fragment currentFragment;

    private void setSelectedChildName() {
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        mBinding.tvBottomUserName.setText(userDetails.getSelectedChildName());
        mBinding.tvBottomUserName.setVisibility(userDetails.isShowSelectedChildName()? View.VISIBLE: View.GONE);
    }

    /**
     * Launches this activity with the given extras, which reach ResultsParentFragment as its
     * arguments.
     */
    public static void start(Context context, Bundle bundle){
        Intent intent = new Intent(context,ExamActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Example: with the detail screen pushed over the list there is one back stack entry, so
        // back returns to the list. With zero entries the default handling closes the activity.
        if (currentFragment != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            currentFragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMenuLeft) {
            // Routes the toolbar button through the same back logic as the system key.
            this.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_events);
        showBackButton(R.drawable.ic_back_arrow_icon, this);
        // A restored screen is kept, with the child screens it shows
        if (savedInstanceState == null)
            replaceFragment(ResultsParentFragment.newInstance(getIntent().getExtras()));
        else
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        setSelectedChildName();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero animation resources turn off the transition when this activity leaves the
        // foreground.
        overridePendingTransition(0,0);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Recorded before the commit, which runs asynchronously, so back handling sees the new
        // fragment at once.
        currentFragment = fragment;
        // The class's canonical name is the tag, so each fragment type always gets the same tag.
        String tag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag).commit();
    }
}
