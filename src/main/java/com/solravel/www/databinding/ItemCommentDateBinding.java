/*
 * Exposes the tvDate view of the item_comment_date layout and static factories to obtain the
 * binding. The overloads without a component fetch DataBindingUtil's default component and call
 * the deprecated overloads. Those build the binding from R.layout.item_comment_date via
 * inflateInternal or attach it to an existing view via ViewDataBinding.bind.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the item_comment_date layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ItemCommentDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * tvDate is supplied already cast; in the subclass it is the layout root.
   */
  protected ItemCommentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemCommentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentDateBinding bind(@NonNull View view) {
    // Expects a view inflated from item_comment_date, since the two-argument bind casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentDateBinding>inflateInternal(inflater, R.layout.item_comment_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentDateBinding>inflateInternal(inflater, R.layout.item_comment_date, null, false, component);
  }

  @Deprecated
  public static ItemCommentDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentDateBinding)bind(component, view, R.layout.item_comment_date);
  }
}
