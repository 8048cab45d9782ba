/*
 * Declares the typed view handles and the EventNew variable for the item_events layout, plus
 * static factories that inflate that layout or bind an existing view to it. Subclasses supply
 * setItem, and getItem returns the last stored value, which may be null. Each short factory passes
 * DataBindingUtil's default component to its deprecated counterpart, which calls the
 * ViewDataBinding helpers with R.layout.item_events.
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
import com.solravel.www.student.models.EventNew;

public abstract class ItemEventsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  /**
   * Written by setItem in a subclass and read back by getItem; the Bindable mark gives it a
   * BR.item id for property-change notices.
   */
  @Bindable
  protected EventNew mItem;

  /**
   * The subclass passes in the views it found in the inflated layout; each one is stored once in a
   * final field.
   */
  protected ItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView imageView, TextView tvDueDate, TextView tvTitle, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.imageView = imageView;
    this.tvDueDate = tvDueDate;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  public abstract void setItem(@Nullable EventNew item);

  @Nullable
  public EventNew getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set; attachToRoot true adds the
    // inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; it must come from item_events for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventsBinding>inflateInternal(inflater, R.layout.item_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEventsBinding>inflateInternal(inflater, R.layout.item_events, null, false, component);
  }

  @Deprecated
  public static ItemEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for R.layout.item_events, and the result
    // is cast to this type.
    return (ItemEventsBinding)bind(component, view, R.layout.item_events);
  }
}
