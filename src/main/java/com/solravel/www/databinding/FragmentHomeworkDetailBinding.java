/*
 * Declares the public views of the homework detail layout, a submit text view and a WebView,
 * together with the bindable item field and the factories that create this binding. A subclass
 * implements setItem, and getItem reads back the stored item. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * or bind with R.layout.fragment_homework_detail.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.HomeworkNew;

/**
 * Base binding for the fragment_homework_detail layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class FragmentHomeworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WebView wv;

  /**
   * Holds the value last passed to setItem. It is null until setItem is called, and getItem
   * returns it as is.
   */
  @Bindable
  protected HomeworkNew mItem;

  protected FragmentHomeworkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubmit, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
    this.wv = wv;
  }

  /**
   * Implementations store the item and schedule a rebind of the views that show its fields.
   */
  public abstract void setItem(@Nullable HomeworkNew item);

  @Nullable
  public HomeworkNew getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentHomeworkDetailBinding>inflateInternal(inflater, R.layout.fragment_homework_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is unattached.
    return ViewDataBinding.<FragmentHomeworkDetailBinding>inflateInternal(inflater, R.layout.fragment_homework_detail, null, false, component);
  }

  @Deprecated
  public static FragmentHomeworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeworkDetailBinding)bind(component, view, R.layout.fragment_homework_detail);
  }
}
