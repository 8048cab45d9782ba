package com.solravel.www.student.timetable.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solravel.www.student.timetable.fragments.DailyTimeTableFragment;
import com.solravel.www.student.timetable.fragments.MonthlyTimeTableFragment;

/**
 * Page 0 is the weekly tab and page 1 the monthly tab. The pages the pager currently holds are
 * kept so the parent can reach them by position.
 */
public class TimetablePagerAdapter extends FragmentStatePagerAdapter {

    private final int mNumOfTabs;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public TimetablePagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        mNumOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new DailyTimeTableFragment();
        return new MonthlyTimeTableFragment();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Null when the pager holds no page at this position.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
