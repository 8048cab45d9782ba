/*
 * Declares the public view fields of the home fragment layout, a button and the included
 * swipe-refresh binding, along with the static factories that create this binding. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. They then call
 * the deprecated overloads, which inflate or bind against R.layout.fragment_home.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_home layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVirtualClassroom;

  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass reports. The view arguments
   * come from that subclass's mapped slot array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVirtualClassroom, RvSwipeRefreshLayoutBinding iRvSrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVirtualClassroom = btnVirtualClassroom;
    this.iRvSrLayout = iRvSrLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned binding's root view is not
    // attached to any hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view, using R.layout.fragment_home as the
    // layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
