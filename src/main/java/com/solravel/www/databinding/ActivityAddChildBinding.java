/*
 * Holds the five views of the add-child screen that have ids: the username and password fields,
 * the relation row, its spinner and the add button. They are final fields, set once by the
 * constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_child, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass does the binding itself.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the activity_add_child layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ActivityAddChildBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final Spinner spRelationTypes;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityAddChildBindingImpl passes 0.
   */
  protected ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EditText etPassword, EditText etUsername, LinearLayout llRelation,
      Spinner spRelationTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llRelation = llRelation;
    this.spRelationTypes = spRelationTypes;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, null, false, component);
  }

  @Deprecated
  public static ActivityAddChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id and returns a general binding, so the result is cast back
    // to this type.
    return (ActivityAddChildBinding)bind(component, view, R.layout.activity_add_child);
  }
}
