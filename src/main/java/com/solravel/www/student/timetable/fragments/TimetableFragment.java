/*
 * Hosts the timetable screen: a tab bar with weekly and monthly tabs kept in step with a ViewPager
 * whose pages come from TimetablePagerAdapter. onViewCreated sets the title, adds the tabs, then
 * builds the pager adapter using the tab count, so tabs must exist first. Choosing a tab moves the
 * pager, and settling on a page selects its tab and asks the page fragment at that position to
 * refresh its timetable.
 */
package com.solravel.www.student.timetable.fragments;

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
import com.solravel.www.student.timetable.adapter.TimetablePagerAdapter;

public class TimetableFragment extends BaseFragment {

    /**
     * Built in setPagerAdapter; refreshPage looks up page fragments through it.
     */
    private TimetablePagerAdapter adapter;

    private FragmentTimetableBinding mBinding;

    /**
     * The given bundle becomes the fragment's arguments.
     */
    public static TimetableFragment newInstance(Bundle args) {
        TimetableFragment fragment = new TimetableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshPage(int position) {
        // Null when the adapter has no fragment registered for that position, and then nothing is
        // refreshed.
        Fragment fragment = adapter.getRegisteredFragment(position);
        if (fragment != null) {
            // The cast requires every pager page to extend BaseFragment.
            BaseFragment baseFragment = (BaseFragment) fragment;
            baseFragment.refreshTimetableView();
        }
    }

    private void setPagerAdapter() {
        // The page count is the tab count at this moment, 2 after setTabs.
        adapter = new TimetablePagerAdapter(
                getChildFragmentManager(), mBinding.tabLayout.getTabCount());
        mBinding.vPager.setAdapter(adapter);
        mBinding.vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //Set this position in the viewPager to Tab when scrolling
                mBinding.tabLayout.getTabAt(position).select();
                // Refreshes the newly shown page so it loads, or reloads, its data.
                refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabs() {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.weekly)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.monthly)));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When the pager change selects an already-selected tab, onTabReselected runs and
                // does nothing, so tab and page updates do not loop.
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.menu_timetable));
        // Must come before setPagerAdapter, which reads the tab count; in the other order the
        // adapter would get zero pages.
        setTabs();
        setPagerAdapter();
        showMenuButton();
        // Tracking
        TrackingUtil trackingUtil = new TrackingUtil();
        trackingUtil.track(getActivity(), TrackingUtil.Screens.StdTimetable);
    }
}
