/*
 * Holds the event detail screen's title, date, address row, address text and web view, and offers
 * static ways to inflate or bind the fragment_event_detail layout. Short overloads add
 * DataBindingUtil's default component and forward to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass fills these five fields once, at
 * construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_event_detail layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  /**
   * The row that contains the address text, kept apart from tvAddress so the whole row can be
   * handled as one view.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * Arguments follow alphabetical field order; the subclass passes slots 3, 4, 2, 1, 5 so that
   * each view reaches its own field.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddress, TextView tvAddress, TextView tvDate, TextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the tree is added to root; the binding wraps
    // the layout's own top view.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, leaving placement of the returned root to the caller.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_event_detail; the cast relies on the binding
    // found for that layout id.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
