/*
 * Hosts the weekly and monthly timetable pages in a ViewPager and keeps a two-tab TabLayout in
 * step with it. onViewCreated adds the tabs, then builds the pager adapter with the tab count as
 * its page count. Selecting a tab moves the pager; a page change selects the matching tab and
 * tells that page, if it already exists, to refresh. The loop ends because a tab that is already
 * selected goes to onTabReselected, which does nothing. Pages load only when their page is
 * selected, through refreshTimetableView.
 */
package com.solravel.www.teacher.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.myapplication.util.TrackingUtil;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentTimetableBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.timetable.adapter.TimetablePagerAdapter;

/**
 * Timetable tab of the teacher home: weekly and monthly pages in a ViewPager kept in step with a
 * two-tab TabLayout.
 */
public class TimetableFragment extends BaseFragment {

    /**
     * Kept so the page listener can look up the fragment registered for a position.
     */
    private TimetablePagerAdapter adapter;

    private FragmentTimetableBinding mBinding;

    public static TimetableFragment newInstance(Bundle args) {
        TimetableFragment fragment = new TimetableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setPagerAdapter() {
        // The page count is fixed here from the tabs present now; tabs added later do not add
        // pages.
        adapter = new TimetablePagerAdapter(getChildFragmentManager(), mBinding.tabLayout.getTabCount());
        mBinding.vPager.setAdapter(adapter);
        mBinding.vPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position always has a tab, since the pages were counted from the tabs.
                mBinding.tabLayout.getTabAt(position).select();
                // The page is null when the pager has not created it yet.
                Fragment fragment = adapter.getRegisteredFragment(position);
                // Each page must be a BaseFragment, because the cast below runs for any page that
                // exists.
                if (fragment != null) {
                    ((BaseFragment) fragment).refreshTimetableView();
                }
            }
        });
    }

    private void setTabs() {
        // Tab order fixes the index each tab moves the pager to: weekly 0, monthly 1.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.weekly)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.monthly)));
        // The two tabs share the full width.
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are used as page indexes as they stand.
                mBinding.vPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.menu_timetable));
        // The pager's page count comes from the tabs, so they go first.
        setTabs();
        setPagerAdapter();
        // Tracking runs after the tabs and pager are set up.
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherTimetable);
    }
}
