/*
 * Declares the typed binding for a notification card. It exposes cv, tvDate, tvTitle and
 * verticalLine and holds the NotificationNew item that the subclass writes into the texts. The
 * short static inflate and bind methods pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate or bind R.layout.item_notification and cast the result to this type.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.NotificationNew;

/**
 * Base binding for the item_notification layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * The card in the layout's root slot.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Has an id but no expression, so it is only exposed for code to reach.
   */
  @NonNull
  public final View verticalLine;

  @Bindable
  protected NotificationNew mItem;

  /**
   * _localFieldCount counts watched observable fields. The concrete subclass passes 0.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, TextView tvDate, TextView tvTitle, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The texts change on the
   * next pass.
   */
  public abstract void setItem(@Nullable NotificationNew item);

  @Nullable
  public NotificationNew getItem() {
    // Returns the last item set, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // The view must be the root of an item_notification layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the card is created detached.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view already inflated from this layout.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
