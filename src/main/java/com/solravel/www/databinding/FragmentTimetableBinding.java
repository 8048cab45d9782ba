/*
 * Declares the two views of the fragment_timetable layout, a TabLayout and a ViewPager, as final
 * fields that the constructor sets once. Every inflate and bind overload ends in one of the
 * deprecated variants. Those variants pass R.layout.fragment_timetable and a binding component to
 * ViewDataBinding. The shorter forms only add DataBindingUtil's default component.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solravel.www.R;

/**
 * Base binding for the fragment_timetable layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vPager;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * the number of observed slots the subclass tracks.
   */
  protected FragmentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vPager = vPager;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, cast by the type argument.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, null, false, component);
  }

  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding builds the binding for an already inflated
    // view of this layout.
    return (FragmentTimetableBinding)bind(component, view, R.layout.fragment_timetable);
  }
}
