/*
 * Gives typed access to the exam screen's date filter: the filter row, the from and to rows, and
 * their date texts. It also holds the bindings of two included layouts, one for a no-data state
 * and one for a swipe-refresh list. Static methods inflate or bind the fragment_exam layout. Short
 * overloads add DataBindingUtil's default component and forward to deprecated ones that call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_exam layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentExamBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view, so its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  /**
   * The included swipe-refresh list layout, reached through its own binding type.
   */
  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFromDate;

  /**
   * The tapped row around tvToDate, kept separate from the text it contains.
   */
  @NonNull
  public final LinearLayout llToDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * The subclass supplies the two included bindings and five views in this order; swapping two
   * same-typed arguments would still compile but wire the wrong field.
   */
  protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding iNoDataLayout, RvSwipeRefreshLayoutBinding iRvSrLayout,
      LinearLayout llFilter, LinearLayout llFromDate, LinearLayout llToDate, TextView tvFromDate,
      TextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
    this.llFilter = llFilter;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // wraps the layout's own top view.
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }

  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_exam, since the binding is found by
    // that layout id.
    return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
  }
}
