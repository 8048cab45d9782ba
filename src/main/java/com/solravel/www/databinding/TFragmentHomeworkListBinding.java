/*
 * Gives typed access to the views of the t_fragment_homework_list layout: a floating action button
 * plus the bindings of two included layouts. The constructor fills the fields once, and the static
 * inflate and bind factories create or attach instances through the data binding library. The
 * concrete subclass supplies the views and does the rebinding.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solravel.www.R;

/**
 * Base binding for the t_fragment_homework_list layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentHomeworkListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutNoDataBinding iNoDataLayout;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * sizes the base class's table of observed local fields.
   */
  protected TFragmentHomeworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LayoutNoDataBinding iNoDataLayout,
      RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.iNoDataLayout = iNoDataLayout;
    this.iRvSrLayout = iRvSrLayout;
  }

  /**
   * Uses whichever DataBindingComponent is set as the default in DataBindingUtil, or null if none
   * was set, then delegates to the four-argument form.
   */
  @NonNull
  public static TFragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static TFragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from t_fragment_homework_list, because the lookup below is
   * keyed on that layout id.
   */
  public static TFragmentHomeworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it; the root is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<TFragmentHomeworkListBinding>inflateInternal(inflater, R.layout.t_fragment_homework_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentHomeworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentHomeworkListBinding>inflateInternal(inflater, R.layout.t_fragment_homework_list, null, false, component);
  }

  @Deprecated
  public static TFragmentHomeworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a binding for the given view and layout id, and the cast narrows
    // it to this type.
    return (TFragmentHomeworkListBinding)bind(component, view, R.layout.t_fragment_homework_list);
  }
}
