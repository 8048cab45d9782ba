// Stand-in for the support-v4 PagerAdapter that material-calendarview 1.4.3 extends (support-v4 is
// not served): androidx's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
