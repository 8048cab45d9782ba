/*
 * Gives typed access to the t_fragment_subjects_home_work layout through the bindings of its two
 * included layouts; there are no other id'd views. A subclass passes them to the constructor, and
 * the static factories inflate or attach through the data binding library.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the t_fragment_subjects_home_work layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentSubjectsHomeWorkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * Only subclasses call this; _localFieldCount sizes the base class's table of observed local
   * fields.
   */
  protected TFragmentSubjectsHomeWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding iNoDataLayout,
      RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
  }

  /**
   * Takes the default DataBindingComponent set in DataBindingUtil, null when none was set.
   */
  @NonNull
  public static TFragmentSubjectsHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root comes back detached and without container layout params.
   */
  @NonNull
  public static TFragmentSubjectsHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from t_fragment_subjects_home_work, the layout id the lookup uses.
   */
  public static TFragmentSubjectsHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentSubjectsHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; the result joins root only if attachToRoot is true.
    return ViewDataBinding.<TFragmentSubjectsHomeWorkBinding>inflateInternal(inflater, R.layout.t_fragment_subjects_home_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentSubjectsHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentSubjectsHomeWorkBinding>inflateInternal(inflater, R.layout.t_fragment_subjects_home_work, null, false, component);
  }

  @Deprecated
  public static TFragmentSubjectsHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to the subjects-homework type.
    return (TFragmentSubjectsHomeWorkBinding)bind(component, view, R.layout.t_fragment_subjects_home_work);
  }
}
