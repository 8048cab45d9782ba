/*
 * Declares the typed binding for a navigation-drawer row. It exposes ivHomework and tvTitle and
 * holds the NavigationDrawerItems that the subclass writes into the row. The short static inflate
 * and bind methods pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal or bind with R.layout.item_navigation_drawer and cast the result to this
 * type.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapplication.models.NavigationDrawerItems;
import com.solravel.www.R;

/**
 * Base binding for the item_navigation_drawer layout. It holds the views with ids and the navigationDrawerItems; the subclass does the binding.
 */
public abstract class ItemNavigationDrawerBinding extends ViewDataBinding {
  /**
   * Has an id but no binding expression, so it is only exposed for code to reach.
   */
  @NonNull
  public final ImageView ivHomework;

  /**
   * Receives the item's title in the subclass.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NavigationDrawerItems mNavigationDrawerItems;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 0.
   */
  protected ItemNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomework, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomework = ivHomework;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views update on the
   * next pass, not right away.
   */
  public abstract void setNavigationDrawerItems(@Nullable NavigationDrawerItems navigationDrawerItems);

  @Nullable
  public NavigationDrawerItems getNavigationDrawerItems() {
    // Returns the last value set, or null before any call.
    return mNavigationDrawerItems;
  }

  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNavigationDrawerBinding bind(@NonNull View view) {
    // The view must be the root of an item_navigation_drawer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemNavigationDrawerBinding>inflateInternal(inflater, R.layout.item_navigation_drawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is not attached.
    return ViewDataBinding.<ItemNavigationDrawerBinding>inflateInternal(inflater, R.layout.item_navigation_drawer, null, false, component);
  }

  @Deprecated
  public static ItemNavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ItemNavigationDrawerBinding)bind(component, view, R.layout.item_navigation_drawer);
  }
}
