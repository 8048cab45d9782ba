/*
 * Exposes the views of the item_comment_other layout and the Comment they display, with inflate
 * and bind factories that return this type. The four inflate overloads all reach inflateInternal
 * with R.layout.item_comment_other, and the two plain overloads supply the default binding
 * component. Both bind overloads reach the base bind for the same layout id. The view fields are
 * set once by the constructor, and the comment is kept in mItem, which a subclass's setItem writes
 * and getItem reads.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.Comment;

public abstract class ItemCommentOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView wv;

  /**
   * The comment being shown. It stays null until a subclass's setItem stores one.
   */
  @Bindable
  protected Comment mItem;

  /**
   * A subclass resolves each view from the inflated hierarchy and passes it in. _localFieldCount
   * is how many observable fields that subclass tracks.
   */
  protected ItemCommentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImage, LinearLayout llText, ConstraintLayout relativeLayout, TextView tvImage,
      TextView tvName, TextView tvTime, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImage = llImage;
    this.llText = llText;
    this.relativeLayout = relativeLayout;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.wv = wv;
  }

  /**
   * The concrete subclass defines how storing a comment leads to the views being updated.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentOtherBinding>inflateInternal(inflater, R.layout.item_comment_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemCommentOtherBinding>inflateInternal(inflater, R.layout.item_comment_other, null, false, component);
  }

  /**
   * Binds to an existing view inflated from item_comment_other rather than inflating a new one.
   */
  public static ItemCommentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentOtherBinding)bind(component, view, R.layout.item_comment_other);
  }
}
