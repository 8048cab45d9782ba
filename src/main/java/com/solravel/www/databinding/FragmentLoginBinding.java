/*
 * Declares the public views of the login layout: a relation-type spinner, username and password
 * fields, a login button and two text views. It also provides the static factories that create the
 * binding. The overloads without a component fill in DataBindingUtil's default component and call
 * the deprecated overloads, which inflate or bind against R.layout.fragment_login. Callers read
 * input from and attach listeners to these fields directly, since the layout binds no data.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_login layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Spinner spRelationTypes;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * The subclass passes each view from its mapped slot. The parameter order here must match the
   * order of the subclass's casts.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPassword, EditText etUsername, Spinner spRelationTypes,
      TextView tvForgotPassword, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.spRelationTypes = spRelationTypes;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not attached to
    // any hierarchy.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view, with R.layout.fragment_login as the
    // layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
