/*
 * Gives typed access to the t_fragment_recycler_view layout, which has only the bindings of two
 * included layouts and no other id'd views. The constructor stores them once, and the static
 * inflate and bind factories build or attach instances through the data binding library.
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
 * Base binding for the t_fragment_recycler_view layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * Invoked only by subclasses; _localFieldCount sets how many observed local fields the base
   * class tracks.
   */
  protected TFragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding iNoDataLayout, RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static TFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation without a parent returns a detached root with no container layout params.
   */
  @NonNull
  public static TFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from t_fragment_recycler_view, since the lookup is keyed on that
   * layout id.
   */
  public static TFragmentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and adds the root to root only when attachToRoot is true.
    return ViewDataBinding.<TFragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.t_fragment_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.t_fragment_recycler_view, null, false, component);
  }

  @Deprecated
  public static TFragmentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to the recycler-view type.
    return (TFragmentRecyclerViewBinding)bind(component, view, R.layout.t_fragment_recycler_view);
  }
}
