/*
 * Exposes the card, status icon, date and subject views of the item_attendance_daily_weekly layout
 * and holds the Attendance item they display. setItem is left to the subclass, which stores the
 * item in mItem and schedules a rebind; getItem reads mItem back. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component. They forward to
 * deprecated overloads that inflate R.layout.item_attendance_daily_weekly or wrap an existing
 * view.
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
import com.solravel.www.student.models.Attendance;

/**
 * Base binding for the item_attendance_daily_weekly layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class ItemAttendanceDailyWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivAttendanceStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  protected Attendance mItem;

  /**
   * Views arrive already cast; cv is the layout root in the subclass.
   */
  protected ItemAttendanceDailyWeeklyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, ImageView ivAttendanceStatus, TextView tvDate,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivAttendanceStatus = ivAttendanceStatus;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable Attendance item);

  @Nullable
  public Attendance getItem() {
    // Returns whatever setItem last stored, possibly null.
    return mItem;
  }

  @NonNull
  public static ItemAttendanceDailyWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttendanceDailyWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAttendanceDailyWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttendanceDailyWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceDailyWeeklyBinding>inflateInternal(inflater, R.layout.item_attendance_daily_weekly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAttendanceDailyWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemAttendanceDailyWeeklyBinding>inflateInternal(inflater, R.layout.item_attendance_daily_weekly, null, false, component);
  }

  @Deprecated
  public static ItemAttendanceDailyWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttendanceDailyWeeklyBinding)bind(component, view, R.layout.item_attendance_daily_weekly);
  }
}
