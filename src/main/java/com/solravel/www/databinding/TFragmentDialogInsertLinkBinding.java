/*
 * Exposes the four views of the insert-link dialog layout, two EditTexts and two TextViews, as
 * final public fields. Static factories inflate that layout or bind an existing view to it. Each
 * short factory supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart, which passes R.layout.t_fragment_dialog_insert_link to ViewDataBinding and returns
 * the result typed as this class.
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
 * Base binding for the t_fragment_dialog_insert_link layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentDialogInsertLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by a subclass, which locates the views first. The local field count sizes the base
   * class's tracking of observed fields.
   */
  protected TFragmentDialogInsertLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLink, EditText etTitle, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TFragmentDialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TFragmentDialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TFragmentDialogInsertLinkBinding bind(@NonNull View view) {
    // Expects the root view of an inflated t_fragment_dialog_insert_link layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentDialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TFragmentDialogInsertLinkBinding>inflateInternal(inflater, R.layout.t_fragment_dialog_insert_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentDialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentDialogInsertLinkBinding>inflateInternal(inflater, R.layout.t_fragment_dialog_insert_link, null, false, component);
  }

  @Deprecated
  public static TFragmentDialogInsertLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which fits only if the view came from this
    // layout.
    return (TFragmentDialogInsertLinkBinding)bind(component, view, R.layout.t_fragment_dialog_insert_link);
  }
}
