/*
 * Abstract base for the teacher profile screen's binding. It holds a card, four EditText fields
 * each wrapped in a TextInputLayout, and the binding of the included header. Callers reach header
 * views through layoutHeader rather than this root. A bindable UserDetails value is stored by the
 * subclass's setUserDetails and returned by getUserDetails. The static helpers inflate or bind
 * R.layout.t_activity_profile through ViewDataBinding.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.myapplication.models.UserDetails;
import com.solravel.www.R;

/**
 * Base binding for t_activity_profile: the teacher's name, email and phone fields under a header_with_back include, and the UserDetails they show.
 */
public abstract class TActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  /**
   * Field and wrapper come in pairs: etEmail sits inside ilEmail, which can show a hint or error
   * for it.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilFirstName;

  @NonNull
  public final TextInputLayout ilLastName;

  @NonNull
  public final TextInputLayout ilPhone;

  /**
   * A nested binding, not a view, so header views are accessed through its own fields.
   */
  @NonNull
  public final HeaderWithBackBinding layoutHeader;

  /**
   * Holds the last value passed to setUserDetails; it is null until one is set.
   */
  @Bindable
  protected UserDetails mUserDetails;

  /**
   * Takes ten views in a fixed order; the subclass must pass them in exactly this order.
   */
  protected TActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etPhone,
      TextInputLayout ilEmail, TextInputLayout ilFirstName, TextInputLayout ilLastName,
      TextInputLayout ilPhone, HeaderWithBackBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ilEmail = ilEmail;
    this.ilFirstName = ilFirstName;
    this.ilLastName = ilLastName;
    this.ilPhone = ilPhone;
    this.layoutHeader = layoutHeader;
  }

  /**
   * Declared here without a body; the subclass decides how the value reaches the fields.
   */
  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  @Nullable
  public UserDetails getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static TActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates t_activity_profile with the given parent and returns the binding registered for it.
    return ViewDataBinding.<TActivityProfileBinding>inflateInternal(inflater, R.layout.t_activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TActivityProfileBinding>inflateInternal(inflater, R.layout.t_activity_profile, null, false, component);
  }

  @Deprecated
  public static TActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of t_activity_profile for the cast to hold.
    return (TActivityProfileBinding)bind(component, view, R.layout.t_activity_profile);
  }
}
