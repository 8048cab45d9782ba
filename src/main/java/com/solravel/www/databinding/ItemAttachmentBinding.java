/*
 * Exposes the single tvLink view of the item_attachment layout and the static inflate and bind
 * entry points. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those create the binding from R.layout.item_attachment via
 * inflateInternal or from an existing view via ViewDataBinding.bind.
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
 * Base binding for the item_attachment layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLink;

  /**
   * Receives tvLink already found and cast by the subclass, where it is the layout's root view.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLink = tvLink;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets that parent supply layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
