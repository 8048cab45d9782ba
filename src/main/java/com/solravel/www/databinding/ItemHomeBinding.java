/*
 * Holds the ten typed view handles and the Child variable for the item_home layout, and offers
 * static factories that inflate that layout or bind an existing view. Subclasses set the item
 * through setItem, and getItem returns whatever was last stored, possibly null. The factories
 * without a component argument forward DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.item_home.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapplication.models.Child;
import com.solravel.www.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUser;

  /**
   * Gets a circle background chosen by the Child's selection state in ItemHomeBindingImpl.
   */
  @NonNull
  public final FrameLayout llImage;

  @NonNull
  public final FrameLayout secondView;

  @NonNull
  public final TextView tvImage;

  /**
   * ItemHomeBindingImpl shows or hides this view from the Child's badge flag; no text is bound to
   * it.
   */
  @NonNull
  public final TextView tvNotificationsBadge;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * A Bindable field set by setItem and read by getItem and by the subclass when it binds.
   */
  @Bindable
  protected Child mItem;

  /**
   * The views arrive in alphabetical order of field name, matching this parameter list; swapping
   * two views of the same type would still compile but store the wrong view.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, FrameLayout flItem, ImageView ivDelete, ImageView ivUser, FrameLayout llImage,
      FrameLayout secondView, TextView tvImage, TextView tvNotificationsBadge, TextView tvSubject,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.flItem = flItem;
    this.ivDelete = ivDelete;
    this.ivUser = ivUser;
    this.llImage = llImage;
    this.secondView = secondView;
    this.tvImage = tvImage;
    this.tvNotificationsBadge = tvNotificationsBadge;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Child item);

  @Nullable
  public Child getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // The view must come from item_home for the cast in the two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent during inflation.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding created for R.layout.item_home is cast to this type.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
