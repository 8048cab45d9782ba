/*
 * Exposes the tvLink and tvName views of the item_attachment_student layout and static factories
 * for the binding. Component-free overloads fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those inflate R.layout.item_attachment_student via inflateInternal
 * or wrap an existing view via ViewDataBinding.bind. The subclass provides both views, already
 * cast, through the constructor.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the item_attachment_student layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class ItemAttachmentStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order is tvLink then tvName; the subclass passes slot 2 then slot 1 to match its
   * id table.
   */
  protected ItemAttachmentStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLink, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAttachmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttachmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAttachmentStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentStudentBinding>inflateInternal(inflater, R.layout.item_attachment_student, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentStudentBinding>inflateInternal(inflater, R.layout.item_attachment_student, null, false, component);
  }

  @Deprecated
  public static ItemAttachmentStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemAttachmentStudentBinding)bind(component, view, R.layout.item_attachment_student);
  }
}
