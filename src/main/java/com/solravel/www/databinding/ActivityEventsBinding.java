/*
 * Exposes the fragmentContainer frame and the tvBottomUserName text view of activity_events as
 * final fields. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_events. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the binding logic.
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

import com.solravel.www.R;

/**
 * Base binding for the activity_events layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ActivityEventsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvBottomUserName;

  /**
   * Both views are stored as given; ActivityEventsBindingImpl passes them from slots 1 and 2 of
   * its bindings array.
   */
  protected ActivityEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView tvBottomUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tvBottomUserName = tvBottomUserName;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEventsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_events layout, since bind is given that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, null, false, component);
  }

  @Deprecated
  public static ActivityEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventsBinding)bind(component, view, R.layout.activity_events);
  }
}
