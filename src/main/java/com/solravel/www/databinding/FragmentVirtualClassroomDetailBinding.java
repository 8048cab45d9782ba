/*
 * Declares the parts of the fragment_virtual_classroom_detail layout: a message EditText, a send
 * ImageView and the child binding of an included swipe-refresh list. The constructor sets these
 * final fields once, from objects the subclass maps out of the inflated tree. All inflate and bind
 * overloads end in the deprecated forms that name R.layout.fragment_virtual_classroom_detail. The
 * short forms supply DataBindingUtil's default component.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the fragment_virtual_classroom_detail layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class FragmentVirtualClassroomDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  /**
   * This is the child binding of the included swipe-refresh layout, through which that layout's
   * views are reached.
   */
  @NonNull
  public final RvSwipeRefreshLayoutBinding iRvSrLayout;

  @NonNull
  public final ImageView ivSend;

  /**
   * Parameter order is text field, include, send icon, and the subclass casts its slots to match.
   */
  protected FragmentVirtualClassroomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, RvSwipeRefreshLayoutBinding iRvSrLayout,
      ImageView ivSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.iRvSrLayout = iRvSrLayout;
    this.ivSend = ivSend;
  }

  @NonNull
  public static FragmentVirtualClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout parameters, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirtualClassroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVirtualClassroomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding as the requested type.
    return ViewDataBinding.<FragmentVirtualClassroomDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_classroom_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<FragmentVirtualClassroomDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_classroom_detail, null, false, component);
  }

  @Deprecated
  public static FragmentVirtualClassroomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding for a view that is already inflated.
    return (FragmentVirtualClassroomDetailBinding)bind(component, view, R.layout.fragment_virtual_classroom_detail);
  }
}
