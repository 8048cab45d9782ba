/*
 * Declares the parent fragment binding. Its only public view is the FrameLayout meant to host
 * sub-fragments. The static factories inflate or bind R.layout.fragment_parent. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with that layout id.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_parent layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout subFragmentContainer;

  /**
   * The subclass passes the container from slot 0 of its mapped array, which is also the layout's
   * root view.
   */
  protected FragmentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout subFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subFragmentContainer = subFragmentContainer;
  }

  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentParentBinding>inflateInternal(inflater, R.layout.fragment_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned container is not attached to
    // any hierarchy.
    return ViewDataBinding.<FragmentParentBinding>inflateInternal(inflater, R.layout.fragment_parent, null, false, component);
  }

  @Deprecated
  public static FragmentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view, with R.layout.fragment_parent as the
    // layout id.
    return (FragmentParentBinding)bind(component, view, R.layout.fragment_parent);
  }
}
