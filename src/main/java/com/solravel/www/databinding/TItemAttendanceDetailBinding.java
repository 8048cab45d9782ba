/*
 * Gives typed access to one attendance row from t_item_attendance_detail: a name TextView, a
 * RadioGroup and four RadioButtons, plus the Student item it shows. The views are fixed at
 * construction. The item is held in the @Bindable mItem, set through the abstract setItem and read
 * back by getItem. Static factories inflate the layout or attach to an inflated view through the
 * data binding library.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.teacher.models.Student;

/**
 * Base binding for the t_item_attendance_detail layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class TItemAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAbsent;

  @NonNull
  public final RadioButton rbLate;

  @NonNull
  public final RadioButton rbLeave;

  @NonNull
  public final RadioButton rbPresent;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Student mItem;

  /**
   * Only subclasses call this, passing the radio buttons, their group and the name view already
   * located in the tree.
   */
  protected TItemAttendanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAbsent, RadioButton rbLate, RadioButton rbLeave, RadioButton rbPresent,
      RadioGroup rg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAbsent = rbAbsent;
    this.rbLate = rbLate;
    this.rbLeave = rbLeave;
    this.rbPresent = rbPresent;
    this.rg = rg;
    this.tvName = tvName;
  }

  /**
   * A subclass stores the item and schedules a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable Student item);

  @Nullable
  public Student getItem() {
    return mItem;
  }

  @NonNull
  public static TItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root is detached and has no layout params from a container
    // such as a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TItemAttendanceDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from t_item_attendance_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout by id; the root is added to root only when attachToRoot is true.
    return ViewDataBinding.<TItemAttendanceDetailBinding>inflateInternal(inflater, R.layout.t_item_attendance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TItemAttendanceDetailBinding>inflateInternal(inflater, R.layout.t_item_attendance_detail, null, false, component);
  }

  @Deprecated
  public static TItemAttendanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for this layout id to the attendance-row type.
    return (TItemAttendanceDetailBinding)bind(component, view, R.layout.t_item_attendance_detail);
  }
}
