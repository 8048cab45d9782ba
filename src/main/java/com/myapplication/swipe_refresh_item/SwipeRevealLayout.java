package com.myapplication.swipe_refresh_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * List row that slides open to the left. It holds two children: the first is the back view (for
 * example a delete button, laid out at the end edge), the second the front view drawn over it. A
 * drag moves the front view by up to the back view's width; on release it settles open or closed.
 * Taps still reach the children.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private View mBackView;
    private View mFrontView;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == mFrontView;
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // Keeps a scrolling list from taking the gesture over once the row is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return mBackView.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-mBackView.getWidth(), Math.min(left, 0));
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A fling decides; otherwise the row opens when dragged past half the back view.
                boolean open = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -mBackView.getWidth() / 2);
                mDragHelper.settleCapturedViewAt(open ? -mBackView.getWidth() : 0, releasedChild.getTop());
                invalidate();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBackView = getChildAt(0);
        mFrontView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
