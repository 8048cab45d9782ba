/*
 * Gives typed access to the progress bar and web view of the activity_privacy_policy layout, and
 * static ways to inflate or bind that layout. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_privacy_policy. The object
 * that comes back is the concrete subclass, which fills pb and wv once, in its constructor.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the activity_privacy_policy layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView wv;

  /**
   * Only stores the views it is handed; the subclass finds them in the inflated tree and passes
   * them in this order, so its casts must match.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.wv = wv;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root; the binding
    // still wraps the layout's own top view.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_privacy_policy, since the binding is
    // looked up by that layout id.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
