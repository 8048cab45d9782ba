/*
 * Container fragment for the exam results flow. Its child fragment manager has a single container,
 * which first shows the results list. showDetailView swaps in a detail fragment and records it on
 * a back stack, so back returns to the list. This fragment's own arguments are passed unchanged to
 * the list fragment, and the host activity pops this child back stack before it closes.
 */
package com.solravel.www.student.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.results.resultsDetail.ResultsDetailFragment;
import com.solravel.www.student.results.resultsList.ResultsFragment;

public class ResultsParentFragment extends BaseFragment {
    private FragmentParentBinding mBinding;

    /**
     * The bundle becomes the arguments, which survive re-creation and later feed showListFragment.
     */
    public static ResultsParentFragment newInstance(Bundle bundle) {
        ResultsParentFragment fragment = new ResultsParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showListFragment() {
        // Reuses this fragment's own arguments, so the list sees the same extras the activity was
        // started with.
        Fragment  fragment = ResultsFragment.newInstance(getArguments());
        String tag = fragment.getClass().getCanonicalName();

        // Not added to the back stack, because the list is the bottom screen and back from it
        // should leave the activity instead.
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, tag).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because showListFragment and showDetailView need the
        // child container's id.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set each time this fragment's view is created.
        setScreenTitle(getString(R.string.exam));
        // This runs after onCreateView, so mBinding and its container exist here.
        // A restored child is kept, with the back stack that leads to it
        if (getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId()) != null)
            return;
        showListFragment();
    }
    /**
     * Shows the detail for the given bundle in place of the current child. ResultsDetailFragment
     * reads an Exam from the bundle's "obj" entry. The back stack entry, named by the class tag,
     * lets back return to the list.
     */
    public void showDetailView(Bundle bundle) {
        Fragment fragment = ResultsDetailFragment.newInstance(bundle);
        String tag = fragment.getClass().getCanonicalName();
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, tag).addToBackStack(tag).commit();
    }
}
