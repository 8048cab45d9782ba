package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.Config;

/**
 * Base binding for the activity_about layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final WebView wv;

  @Bindable
  protected Config mItem;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmail, LinearLayout llFacebook, LinearLayout llLocation, LinearLayout llPhone,
      LinearLayout llWebsite, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llLocation = llLocation;
    this.llPhone = llPhone;
    this.llWebsite = llWebsite;
    this.wv = wv;
  }

  public abstract void setItem(@Nullable Config item);

  @Nullable
  public Config getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
