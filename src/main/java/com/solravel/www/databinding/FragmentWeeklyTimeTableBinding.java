/*
 * Declares the parts of the fragment_weekly_time_table layout: a RecyclerView for week days and
 * the child bindings of two included layouts, a no-data view and a swipe-refresh list. The
 * constructor sets these final fields once, from objects the subclass maps out of the view tree.
 * The static inflate and bind overloads all lead into the deprecated forms that name
 * R.layout.fragment_weekly_time_table. The short forms fill in DataBindingUtil's default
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
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;

/**
 * Base binding for the fragment_weekly_time_table layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentWeeklyTimeTableBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included no-data layout, not a view. Its views are reached
   * through it.
   */
  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * A plain view, unlike the two include fields, which are bindings.
   */
  @NonNull
  public final RecyclerView rvWeekDays;

  /**
   * Order is no-data, swipe-refresh, week-day list, and the subclass must cast its slots in this
   * order.
   */
  protected FragmentWeeklyTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding iNoDataLayout,
      RvSwipeRefreshLayoutBinding iRvSrLayout, RecyclerView rvWeekDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
    this.rvWeekDays = rvWeekDays;
  }

  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout parameters, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeeklyTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyTimeTableBinding>inflateInternal(inflater, R.layout.fragment_weekly_time_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<FragmentWeeklyTimeTableBinding>inflateInternal(inflater, R.layout.fragment_weekly_time_table, null, false, component);
  }

  @Deprecated
  public static FragmentWeeklyTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for a view that is already inflated, selected by the layout id.
    return (FragmentWeeklyTimeTableBinding)bind(component, view, R.layout.fragment_weekly_time_table);
  }
}
