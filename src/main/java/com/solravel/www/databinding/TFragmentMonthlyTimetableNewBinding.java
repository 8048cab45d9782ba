/*
 * Gives typed access to the t_fragment_monthly_timetable_new layout: a MaterialCalendarView and
 * the bindings of two included layouts. A subclass locates these and passes them to the
 * constructor, which stores them once. The static factories inflate the layout or attach to an
 * existing view through the data binding library.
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
 * Base binding for the t_fragment_monthly_timetable_new layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentMonthlyTimetableNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView cv;

  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * Called only by subclasses, with views already located; _localFieldCount tells the base class
   * how many observed local fields to track.
   */
  protected TFragmentMonthlyTimetableNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView cv, LayoutNoDataBinding iNoDataLayout,
      RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
  }

  /**
   * Picks up the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * set, and delegates to the four-argument form.
   */
  @NonNull
  public static TFragmentMonthlyTimetableNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static TFragmentMonthlyTimetableNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from t_fragment_monthly_timetable_new, since the lookup is keyed
   * on that layout id.
   */
  public static TFragmentMonthlyTimetableNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentMonthlyTimetableNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and builds its binding; attachToRoot decides whether the new root
    // is added to root.
    return ViewDataBinding.<TFragmentMonthlyTimetableNewBinding>inflateInternal(inflater, R.layout.t_fragment_monthly_timetable_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentMonthlyTimetableNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentMonthlyTimetableNewBinding>inflateInternal(inflater, R.layout.t_fragment_monthly_timetable_new, null, false, component);
  }

  @Deprecated
  public static TFragmentMonthlyTimetableNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for this layout id to the timetable type.
    return (TFragmentMonthlyTimetableNewBinding)bind(component, view, R.layout.t_fragment_monthly_timetable_new);
  }
}
