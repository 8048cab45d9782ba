/*
 * Holds the three text fields of the add-profile screen (email, home phone and mobile) as final
 * fields set once by the constructor. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_profile. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the binding itself is left
 * to the subclass.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the activity_add_profile layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ActivityAddProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etHomePhone;

  @NonNull
  public final EditText etMobile;

  /**
   * _localFieldCount is the number of observable fields the base class watches;
   * ActivityAddProfileBindingImpl passes 0.
   */
  protected ActivityAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etHomePhone, EditText etMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etHomePhone = etHomePhone;
    this.etMobile = etMobile;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone.
    return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, null, false, component);
  }

  @Deprecated
  public static ActivityAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the given layout id.
    return (ActivityAddProfileBinding)bind(component, view, R.layout.activity_add_profile);
  }
}
