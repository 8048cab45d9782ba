/*
 * Declares the typed binding for item_result_detail. It exposes tvStatus and tvTitle and holds the
 * Exam the card shows. setItem is abstract, so a subclass decides how the Exam reaches the views.
 * The short static inflate and bind methods pass DataBindingUtil's default component to the
 * deprecated overloads. Those inflate or bind R.layout.item_result_detail and cast the result to
 * this type.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.Exam;

/**
 * Base binding for item_result_detail: an Exam in a card. tvTitle and tvStatus have ids; the four other texts are only reached by the subclass.
 */
public abstract class ItemResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Exam mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the Exam and schedule a rebind rather than write the
   * views directly.
   */
  public abstract void setItem(@Nullable Exam item);

  @Nullable
  public Exam getItem() {
    // Returns the last Exam set, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemResultDetailBinding bind(@NonNull View view) {
    // The view must be the root of an item_result_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemResultDetailBinding>inflateInternal(inflater, R.layout.item_result_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the card is created detached.
    return ViewDataBinding.<ItemResultDetailBinding>inflateInternal(inflater, R.layout.item_result_detail, null, false, component);
  }

  @Deprecated
  public static ItemResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view already inflated from this layout.
    return (ItemResultDetailBinding)bind(component, view, R.layout.item_result_detail);
  }
}
