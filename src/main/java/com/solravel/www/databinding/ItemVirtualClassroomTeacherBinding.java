/*
 * Abstract base for the binding of one virtual-classroom teacher card. It keeps final references
 * to the card, three text views and a separator view, plus a bindable VirtualClassroomTeacherNew
 * item. The static inflate and bind helpers resolve R.layout.item_virtual_classroom_teacher
 * through ViewDataBinding, which returns the concrete subclass. Callers then hand an item to
 * setItem, and getItem returns whatever was last stored.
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
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

/**
 * Base binding for the item_virtual_classroom_teacher layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class ItemVirtualClassroomTeacherBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  /**
   * Written by the subclass's setItem before the binding is marked dirty; it stays null until an
   * item is set.
   */
  @Bindable
  protected VirtualClassroomTeacherNew mItem;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 0.
   */
  protected ItemVirtualClassroomTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, TextView tvDate, TextView tvSubject, TextView tvTitle,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * The subclass stores the item and schedules a rebind, so the three text views refresh on the
   * next pass.
   */
  public abstract void setItem(@Nullable VirtualClassroomTeacherNew item);

  @Nullable
  public VirtualClassroomTeacherNew getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVirtualClassroomTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent; the other two
    // short helpers do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVirtualClassroomTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVirtualClassroomTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVirtualClassroomTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // cast to this type.
    return ViewDataBinding.<ItemVirtualClassroomTeacherBinding>inflateInternal(inflater, R.layout.item_virtual_classroom_teacher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVirtualClassroomTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualClassroomTeacherBinding>inflateInternal(inflater, R.layout.item_virtual_classroom_teacher, null, false, component);
  }

  @Deprecated
  public static ItemVirtualClassroomTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one, so the view must come
    // from item_virtual_classroom_teacher.
    return (ItemVirtualClassroomTeacherBinding)bind(component, view, R.layout.item_virtual_classroom_teacher);
  }
}
