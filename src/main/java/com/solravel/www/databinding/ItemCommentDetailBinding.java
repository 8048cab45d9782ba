/*
 * Holds typed references to the views of the item_comment_detail layout together with the
 * VirtualClassroom they display, and provides the static inflate and bind entry points for that
 * layout. Every inflate overload ends in inflateInternal with R.layout.item_comment_detail, and
 * both bind overloads end in the base bind. In both cases the object returned is the concrete
 * subclass that the data binding library maps to this layout. The view fields are fixed once in
 * the constructor, while the item lives in mItem, which only the subclass's setItem writes and
 * getItem reads.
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
import com.solravel.www.student.models.VirtualClassroom;

public abstract class ItemCommentDetailBinding extends ViewDataBinding {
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
   * Backing field for the layout's item variable. It is protected so the subclass setter can store
   * the item before scheduling a rebind, and it stays null until setItem is first called.
   */
  @Bindable
  protected VirtualClassroom mItem;

  /**
   * Receives views that the subclass has already resolved from the inflated hierarchy.
   * _localFieldCount is the number of observable fields the subclass listens to.
   */
  protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llText, TextView tvDescriptionHeading, TextView tvDueDate, TextView tvEndTime,
      TextView tvSubject, TextView tvTitle, View vDescription, WebView wv) {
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
   * The subclass implements this by storing the item, flagging it dirty and requesting a rebind of
   * the text views.
   */
  public abstract void setItem(@Nullable VirtualClassroom item);

  @Nullable
  public VirtualClassroom getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default binding component that the plain overloads pass
   * through.
   */
  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentDetailBinding)bind(component, view, R.layout.item_comment_detail);
  }
}
