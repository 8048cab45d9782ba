/*
 * Supplies the timetable tab fragments to a ViewPager and records which fragment currently exists
 * at each position. instantiateItem and destroyItem keep that record in step with the pager.
 * getRegisteredFragment returns the live fragment, or null when that page is not in place.
 */
package com.solravel.www.teacher.timetable.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solravel.www.teacher.timetable.fragments.DailyTimeTableFragment;
import com.solravel.www.teacher.timetable.fragments.MonthlyTimeTableFragment;

/**
 * Page 0 is the weekly tab, page 1 the monthly tab. Pages in place are kept, so the host can ask
 * the selected one to refresh.
 */
public class TimetablePagerAdapter extends FragmentPagerAdapter {

    private final int mNumOfTabs;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public TimetablePagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a monthly fragment.
        if (position == 0) {
            return new DailyTimeTableFragment();
        }
        return new MonthlyTimeTableFragment();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Super may return the fragment the manager already holds for this position rather than a
        // new one from getItem, so the record stores whichever is actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before super tears the fragment down, so the record never points at a destroyed
        // page.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Null when the page at that position has not been created yet or has been destroyed.
        return registeredFragments.get(position);
    }
}
