/*
 * Exposes the main screen's views as final fields set once by the constructor: the DrawerLayout
 * root, a fragmentContainer frame, the bottom navigation view and the tvBottomUserName text.
 * rightMenuView is exposed too, but it is not a view; it is the MenuLeftBinding of an included
 * layout. The static inflate and bind methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main, and they supply DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solravel.www.R;

/**
 * Base binding for the activity_main layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * This is a child binding, so code reaches the included menu's views through its own fields. The
   * subclass registers it as a contained binding.
   */
  @NonNull
  public final MenuLeftBinding rightMenuView;

  @NonNull
  public final TextView tvBottomUserName;

  /**
   * The subclass passes 1 as _localFieldCount; the one tracked field is rightMenuView.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, BottomNavigationView navigation,
      MenuLeftBinding rightMenuView, TextView tvBottomUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
    this.rightMenuView = rightMenuView;
    this.tvBottomUserName = tvBottomUserName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the drawer tree is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts back from the general binding returned for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
