/*
 * Turns off touch paging in a ViewPager by refusing every touch event, while its other paging
 * behaviour stays as it is.
 */
package com.solravel.www.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class NonScrollAbleViewPager extends ViewPager {

    public NonScrollAbleViewPager(Context context) {
        super(context);
    }

    public NonScrollAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child pages, so their own taps and scrolls still
        // reach them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
