/*
 * Holds the attachment sheet's list and its three text options: choose file, take photo and link.
 * Static methods inflate or bind the attachment_bottom_sheet layout. Short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. The returned object is the concrete
 * subclass, which fills these four fields once, at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;

/**
 * Base binding for the attachment_bottom_sheet layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class AttachmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Arguments come in alphabetical field order rather than layout order; the subclass passes
   * tvLink from slot 4 and tvTakePhoto from slot 3 to match.
   */
  protected AttachmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvChooseFile, TextView tvLink, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvChooseFile = tvChooseFile;
    this.tvLink = tvLink;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static AttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AttachmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root; the binding
    // wraps the sheet's own top view.
    return ViewDataBinding.<AttachmentBottomSheetBinding>inflateInternal(inflater, R.layout.attachment_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to place the returned root.
    return ViewDataBinding.<AttachmentBottomSheetBinding>inflateInternal(inflater, R.layout.attachment_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static AttachmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from attachment_bottom_sheet, since the binding is
    // found by that layout id.
    return (AttachmentBottomSheetBinding)bind(component, view, R.layout.attachment_bottom_sheet);
  }
}
