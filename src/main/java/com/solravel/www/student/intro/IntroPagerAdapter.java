/*
 * Adapter that gives the ViewPager the IntroFragment at each position and takes the page count
 * from the list size.
 */
package com.solravel.www.student.intro;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the tutorial, one IntroFragment each, in list order.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {

    private final List<IntroFragment> mFragments;

    public IntroPagerAdapter(FragmentManager fm, List<IntroFragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is stored as passed, not copied.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
