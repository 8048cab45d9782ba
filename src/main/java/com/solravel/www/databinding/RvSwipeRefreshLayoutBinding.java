/*
 * Abstract base for the rv_swipe_refresh_layout binding, which has no variables. It exposes a
 * RecyclerView and the SwipeRefreshLayout around it. Static helpers inflate or bind that layout
 * through ViewDataBinding, and the concrete subclass only locates the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solravel.www.R;

/**
 * Base binding for the rv_swipe_refresh_layout layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class RvSwipeRefreshLayoutBinding extends ViewDataBinding {
  /**
   * A final reference to the list inside the refresh container, set once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The refresh container whose spinner and listener callers manage themselves.
   */
  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * Stores the two views after ViewDataBinding has recorded the root.
   */
  protected RvSwipeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srLayout = srLayout;
  }

  @NonNull
  public static RvSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RvSwipeRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_swipe_refresh_layout and returns the binding registered for it.
    return ViewDataBinding.<RvSwipeRefreshLayoutBinding>inflateInternal(inflater, R.layout.rv_swipe_refresh_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvSwipeRefreshLayoutBinding>inflateInternal(inflater, R.layout.rv_swipe_refresh_layout, null, false, component);
  }

  @Deprecated
  public static RvSwipeRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of rv_swipe_refresh_layout.
    return (RvSwipeRefreshLayoutBinding)bind(component, view, R.layout.rv_swipe_refresh_layout);
  }
}
