/*
 * Abstract base for the menu_left binding, a layout with no variables. It holds the user image,
 * the user-detail container, a RecyclerView and two text views. Static inflate and bind helpers
 * locate R.layout.menu_left through ViewDataBinding. Callers fill these views in their own code,
 * since the binding writes nothing to them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;

/**
 * Base binding for the menu_left layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class MenuLeftBinding extends ViewDataBinding {
  /**
   * Final references are fixed by the constructor and point at views inside this binding's root.
   */
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives the five named views in the order the subclass casts them from the binding slots.
   */
  protected MenuLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, LinearLayout llUserDetail, RecyclerView rv, TextView tvImage,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llUserDetail = llUserDetail;
    this.rv = rv;
    this.tvImage = tvImage;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates menu_left and returns the binding registered for it; root and attachToRoot decide
    // the parent.
    return ViewDataBinding.<MenuLeftBinding>inflateInternal(inflater, R.layout.menu_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuLeftBinding>inflateInternal(inflater, R.layout.menu_left, null, false, component);
  }

  @Deprecated
  public static MenuLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from menu_left for the returned binding to match this type.
    return (MenuLeftBinding)bind(component, view, R.layout.menu_left);
  }
}
