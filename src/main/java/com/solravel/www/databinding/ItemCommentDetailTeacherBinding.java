/*
 * Gives typed access to the views of the item_comment_detail_teacher layout and to the
 * VirtualClassroomTeacherNew shown in it. The static inflate overloads all pass
 * R.layout.item_comment_detail_teacher to inflateInternal, either directly or through the overload
 * that adds the default component. The bind overloads turn an already inflated view into this
 * binding. The view fields are assigned once in the constructor and never change. The bound item
 * is held in mItem, which the subclass's setItem writes and getItem returns.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

public abstract class ItemCommentDetailTeacherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvDescriptionHeading;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDescription;

  @NonNull
  public final WebView wv;

  /**
   * Holds the current teacher-side item. It is null until setItem runs, and the subclass treats
   * null by skipping every getter.
   */
  @Bindable
  protected VirtualClassroomTeacherNew mItem;

  /**
   * The views are resolved by the subclass from its bindings array before this constructor runs.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemCommentDetailTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llText, TextView tvDescriptionHeading, TextView tvDueDate,
      TextView tvEndTime, TextView tvSubject, TextView tvTitle, View vDescription, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llText = llText;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvDueDate = tvDueDate;
    this.tvEndTime = tvEndTime;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.vDescription = vDescription;
    this.wv = wv;
  }

  /**
   * The subclass implementation stores the item, marks it dirty and requests a rebind, so the text
   * views update on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable VirtualClassroomTeacherNew item);

  @Nullable
  public VirtualClassroomTeacherNew getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a component here overrides the default binding component that the two plain inflate
   * overloads pass in.
   */
  @NonNull
  @Deprecated
  public static ItemCommentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentDetailTeacherBinding>inflateInternal(inflater, R.layout.item_comment_detail_teacher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, so the caller decides
    // where to add it.
    return ViewDataBinding.<ItemCommentDetailTeacherBinding>inflateInternal(inflater, R.layout.item_comment_detail_teacher, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ItemCommentDetailTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentDetailTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentDetailTeacherBinding)bind(component, view, R.layout.item_comment_detail_teacher);
  }
}
