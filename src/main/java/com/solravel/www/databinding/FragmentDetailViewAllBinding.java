/*
 * Exposes the title, date and web view of the fragment_detail_view_all layout, with static ways to
 * inflate or bind it. Short overloads add DataBindingUtil's default component and forward to
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with that layout id. The
 * concrete subclass fills the three fields once, at construction.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_detail_view_all layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentDetailViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * Fields are taken in alphabetical order, date before title; the subclass's casts must follow
   * this order.
   */
  protected FragmentDetailViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @NonNull
  public static FragmentDetailViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // wraps the layout's own top view.
    return ViewDataBinding.<FragmentDetailViewAllBinding>inflateInternal(inflater, R.layout.fragment_detail_view_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentDetailViewAllBinding>inflateInternal(inflater, R.layout.fragment_detail_view_all, null, false, component);
  }

  @Deprecated
  public static FragmentDetailViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_detail_view_all, since the binding
    // is found by that layout id.
    return (FragmentDetailViewAllBinding)bind(component, view, R.layout.fragment_detail_view_all);
  }
}
