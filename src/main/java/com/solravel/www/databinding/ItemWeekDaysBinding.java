/*
 * Abstract base for the binding of one weekday cell. It holds the card and two text views, plus a
 * bindable WeeklyDates item. The static inflate and bind helpers look up R.layout.item_week_days
 * through ViewDataBinding, and the subclass turns a stored item into text. getItem returns the
 * last value passed to setItem, or null before that.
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

import com.selvero.www.models.WeeklyDates;
import com.solravel.www.R;

/**
 * Base binding for the item_week_days layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class ItemWeekDaysBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * Assigned by the subclass's setItem; executeBindings reads this field to fill tvDay and tvDate.
   */
  @Bindable
  protected WeeklyDates mItem;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are tracked.
   */
  protected ItemWeekDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, TextView tvDate, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  /**
   * Stores the item and schedules a rebind; it does not update the views synchronously.
   */
  public abstract void setItem(@Nullable WeeklyDates item);

  @Nullable
  public WeeklyDates getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short overloads like this one supply DataBindingUtil's default component to the deprecated
    // variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeekDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_week_days, optionally attaching the result to root, and returns the binding
    // registered for that layout.
    return ViewDataBinding.<ItemWeekDaysBinding>inflateInternal(inflater, R.layout.item_week_days, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekDaysBinding>inflateInternal(inflater, R.layout.item_week_days, null, false, component);
  }

  @Deprecated
  public static ItemWeekDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from item_week_days for the cast to
    // hold.
    return (ItemWeekDaysBinding)bind(component, view, R.layout.item_week_days);
  }
}
