/*
 * Holds the card, two text views, a vertical line and the NotificationTeacher item for one
 * notification row. Its static factories either inflate t_item_notification or attach to an
 * existing view. Binding the item into the views is left to a subclass through the abstract
 * setItem. The constructor sets the view fields once and they cannot change afterwards.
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
import com.solravel.www.teacher.models.NotificationTeacher;

/**
 * Base binding for the t_item_notification layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class TItemNotificationBinding extends ViewDataBinding {
  /**
   * The card view that is the layout's root.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no data bound to it.
   */
  @NonNull
  public final View verticalLine;

  /**
   * The current item, null until set, and exposed through getItem.
   */
  @Bindable
  protected NotificationTeacher mItem;

  /**
   * The subclass passes views taken out of its mapped bindings array.
   */
  protected TItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, TextView tvDate, TextView tvTitle, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations are expected to accept null and schedule a rebind.
   */
  public abstract void setItem(@Nullable NotificationTeacher item);

  @Nullable
  public NotificationTeacher getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view joins root.
   */
  @NonNull
  public static TItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so parent layout params are not applied.
   */
  @NonNull
  public static TItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of t_item_notification, or the cast in the other bind overload
   * fails.
   */
  public static TItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates R.layout.t_item_notification and returns the binding type matched to that
   * layout.
   */
  @Deprecated
  @NonNull
  public static TItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TItemNotificationBinding>inflateInternal(inflater, R.layout.t_item_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TItemNotificationBinding>inflateInternal(inflater, R.layout.t_item_notification, null, false, component);
  }

  /**
   * Reuses a binding already attached to the view, or else creates one.
   */
  @Deprecated
  public static TItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (TItemNotificationBinding)bind(component, view, R.layout.t_item_notification);
  }
}
