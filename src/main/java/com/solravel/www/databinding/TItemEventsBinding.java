/*
 * Holds the views and the EventTeacher item for one event card, and supplies static factories that
 * inflate t_item_events or wrap a view that is already inflated. A subclass fills in setItem and
 * the actual view updates. The fields are final and set once in the constructor, so each instance
 * stays tied to the views it was built with.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.teacher.models.EventTeacher;

/**
 * Base binding for the t_item_events layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class TItemEventsBinding extends ViewDataBinding {
  /**
   * The card view that is the layout's root.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View; its shape and look come from the layout.
   */
  @NonNull
  public final View verticalLine;

  /**
   * The item last given to setItem, read back by getItem. It is null until the first set.
   */
  @Bindable
  protected EventTeacher mItem;

  /**
   * The view arguments come from the subclass, which pulls them out of the mapped bindings array.
   */
  protected TItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView imageView, TextView tvDueDate, TextView tvTitle, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.imageView = imageView;
    this.tvDueDate = tvDueDate;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable EventTeacher item);

  @Nullable
  public EventTeacher getItem() {
    return mItem;
  }

  /**
   * Uses the default component that DataBindingUtil holds. When attachToRoot is true, the new view
   * is added to root.
   */
  @NonNull
  public static TItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static TItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a t_item_events layout, or the cast in the two-argument bind
   * fails.
   */
  public static TItemEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.t_item_events through the library, which returns the binding class matched
   * to that layout.
   */
  @Deprecated
  @NonNull
  public static TItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TItemEventsBinding>inflateInternal(inflater, R.layout.t_item_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TItemEventsBinding>inflateInternal(inflater, R.layout.t_item_events, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if one exists, otherwise makes one for this
   * layout.
   */
  @Deprecated
  public static TItemEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TItemEventsBinding)bind(component, view, R.layout.t_item_events);
  }
}
