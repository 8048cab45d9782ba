/*
 * Declares the typed binding for a navigation-drawer separator layout. It has no exposed views and
 * no variables. The short static inflate and bind methods add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those inflate or bind
 * R.layout.item_navigation_drawer_line and cast the result to this type.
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
 * Base binding for the item_navigation_drawer_line layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ItemNavigationDrawerLineBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts watched observable fields. The concrete subclass passes 0.
   */
  protected ItemNavigationDrawerLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNavigationDrawerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's root and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationDrawerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNavigationDrawerLineBinding bind(@NonNull View view) {
    // The view must be the root of an item_navigation_drawer_line layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding.
    return ViewDataBinding.<ItemNavigationDrawerLineBinding>inflateInternal(inflater, R.layout.item_navigation_drawer_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the view is created detached.
    return ViewDataBinding.<ItemNavigationDrawerLineBinding>inflateInternal(inflater, R.layout.item_navigation_drawer_line, null, false, component);
  }

  @Deprecated
  public static ItemNavigationDrawerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view already inflated from this layout.
    return (ItemNavigationDrawerLineBinding)bind(component, view, R.layout.item_navigation_drawer_line);
  }
}
