/*
 * Declares the parts of the header_with_back layout: a header TextView, two LinearLayouts and two
 * ImageViews named for the left and right sides. The layout has no included bindings. The
 * constructor sets these final fields once, from views the subclass maps out of the inflated tree.
 * Every inflate and bind overload ends in the deprecated forms that name
 * R.layout.header_with_back, and the short forms supply DataBindingUtil's default component.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the header_with_back layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class HeaderWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuLeft;

  @NonNull
  public final ImageView ivMenuRight;

  /**
   * Left-side container, kept apart from ivMenuLeft so callers can act on either the LinearLayout
   * or the ImageView.
   */
  @NonNull
  public final LinearLayout llMenuLeft;

  @NonNull
  public final LinearLayout llMenuRight;

  @NonNull
  public final TextView tvHeader;

  /**
   * Argument order is left icon, right icon, left container, right container, title. Callers must
   * keep this order, because each pair shares a type and a swap would still compile.
   */
  protected HeaderWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuLeft, ImageView ivMenuRight, LinearLayout llMenuLeft,
      LinearLayout llMenuRight, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuLeft = ivMenuLeft;
    this.ivMenuRight = ivMenuRight;
    this.llMenuLeft = llMenuLeft;
    this.llMenuRight = llMenuRight;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static HeaderWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout parameters, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding as the requested type.
    return ViewDataBinding.<HeaderWithBackBinding>inflateInternal(inflater, R.layout.header_with_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<HeaderWithBackBinding>inflateInternal(inflater, R.layout.header_with_back, null, false, component);
  }

  @Deprecated
  public static HeaderWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for an already inflated view, selected by the layout id.
    return (HeaderWithBackBinding)bind(component, view, R.layout.header_with_back);
  }
}
