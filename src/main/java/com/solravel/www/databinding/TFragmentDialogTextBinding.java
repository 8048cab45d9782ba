/*
 * Declares the views of the text dialog layout: one EditText and two TextViews, as final public
 * fields. Static factories inflate t_fragment_dialog_text or bind an existing view to it. The
 * short overloads add DataBindingUtil's default component and call the deprecated overloads, which
 * hand the layout id to ViewDataBinding and return the binding typed as this class.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the t_fragment_dialog_text layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentDialogTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found and the count of observable fields they track.
   */
  protected TFragmentDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TFragmentDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TFragmentDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view; the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TFragmentDialogTextBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated t_fragment_dialog_text layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TFragmentDialogTextBinding>inflateInternal(inflater, R.layout.t_fragment_dialog_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentDialogTextBinding>inflateInternal(inflater, R.layout.t_fragment_dialog_text, null, false, component);
  }

  @Deprecated
  public static TFragmentDialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view belongs to this layout id.
    return (TFragmentDialogTextBinding)bind(component, view, R.layout.t_fragment_dialog_text);
  }
}
