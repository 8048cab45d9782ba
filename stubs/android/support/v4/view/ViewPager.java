// Stand-in for the support-v4 ViewPager that material-calendarview 1.4.3 calls (support-v4 is not
// served): the members it calls, handed on to androidx's ViewPager.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    }

    public interface PageTransformer extends androidx.viewpager.widget.ViewPager.PageTransformer {
    }
}
