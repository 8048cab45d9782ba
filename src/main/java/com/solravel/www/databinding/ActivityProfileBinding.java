/*
 * Exposes the profile screen's five edit texts and the first-name input layout, plus a bindable
 * UserDetails model, and offers static ways to inflate or bind the activity_profile layout. The
 * subclass implements the abstract setUserDetails: it stores the model in mUserDetails and
 * schedules a rebind that fills the edit texts. getUserDetails returns whatever was last set,
 * which may be null. The short overloads add DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding.inflateInternal or bind.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.myapplication.models.UserDetails;
import com.solravel.www.R;

/**
 * Base binding for the activity_profile layout. It holds the views with ids and the userDetails; the subclass does the binding.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etHomePhone;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputLayout ilFirstName;

  @Bindable
  protected UserDetails mUserDetails;

  /**
   * The subclass passes views in this fixed order after looking them up; swapping two EditText
   * arguments would still compile but wire the wrong fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etFirstName, EditText etHomePhone, EditText etLastName,
      EditText etMobile, TextInputLayout ilFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHomePhone = etHomePhone;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.ilFirstName = ilFirstName;
  }

  /**
   * Implementations must store the value in mUserDetails and trigger a rebind so the edit texts
   * show the new values.
   */
  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  @Nullable
  public UserDetails getUserDetails() {
    // Null both before any set and after setting null.
    return mUserDetails;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // wraps the layout's own top view either way.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_profile, since the cast relies on the binding
    // found for that layout id.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
