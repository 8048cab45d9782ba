/*
 * Abstract base for the layout_no_data_small binding, which declares no variables. It holds one
 * LinearLayout, noImageLayout, and provides inflate and bind helpers keyed to
 * R.layout.layout_no_data_small. The concrete subclass comes back from ViewDataBinding.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the layout_no_data_small layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class LayoutNoDataSmallBinding extends ViewDataBinding {
  /**
   * The single named view, reachable here without a findViewById call.
   */
  @NonNull
  public final LinearLayout noImageLayout;

  /**
   * Stores the view after ViewDataBinding has recorded the root and component.
   */
  protected LayoutNoDataSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noImageLayout = noImageLayout;
  }

  @NonNull
  public static LayoutNoDataSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoDataSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNoDataSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_no_data_small under an optional parent; attachToRoot decides whether the
    // result is added to that parent.
    return ViewDataBinding.<LayoutNoDataSmallBinding>inflateInternal(inflater, R.layout.layout_no_data_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataSmallBinding>inflateInternal(inflater, R.layout.layout_no_data_small, null, false, component);
  }

  @Deprecated
  public static LayoutNoDataSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of layout_no_data_small.
    return (LayoutNoDataSmallBinding)bind(component, view, R.layout.layout_no_data_small);
  }
}
