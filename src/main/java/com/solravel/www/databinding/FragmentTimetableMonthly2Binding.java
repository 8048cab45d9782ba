/*
 * Declares the parts of the fragment_timetable_monthly2 layout: a MaterialCalendarView and the
 * child bindings of two included layouts, a no-data view and a swipe-refresh list. The constructor
 * sets these final fields once, from objects the subclass maps out of the view tree. The static
 * inflate and bind overloads all lead into the deprecated forms that name
 * R.layout.fragment_timetable_monthly2. The short forms fill in DataBindingUtil's default
 * component.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solravel.www.R;

/**
 * Base binding for the fragment_timetable_monthly2 layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentTimetableMonthly2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView cv;

  /**
   * This is the child binding of the included no-data layout, not a plain view. Its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * Parameter order is calendar, no-data, swipe-refresh, and the subclass must cast its slots in
   * that order.
   */
  protected FragmentTimetableMonthly2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView cv, LayoutNoDataBinding iNoDataLayout,
      RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
  }

  @NonNull
  public static FragmentTimetableMonthly2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimetableMonthly2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTimetableMonthly2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableMonthly2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimetableMonthly2Binding>inflateInternal(inflater, R.layout.fragment_timetable_monthly2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableMonthly2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<FragmentTimetableMonthly2Binding>inflateInternal(inflater, R.layout.fragment_timetable_monthly2, null, false, component);
  }

  @Deprecated
  public static FragmentTimetableMonthly2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for a view that is already inflated, using the layout id.
    return (FragmentTimetableMonthly2Binding)bind(component, view, R.layout.fragment_timetable_monthly2);
  }
}
