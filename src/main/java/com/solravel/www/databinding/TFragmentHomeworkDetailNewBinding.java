/*
 * Declares the homework detail layout's six views as final public fields: a title, subject and
 * due-date TextView, a WebView, an EditText for a message and a send ImageView. Static factories
 * inflate t_fragment_homework_detail_new or bind an existing view to it. The short overloads fill
 * in DataBindingUtil's default component and forward to the deprecated versions, which pass the
 * layout id to ViewDataBinding and return the result typed as this class.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

/**
 * Base binding for the t_fragment_homework_detail_new layout. It holds the views with ids; the subclass does the binding.
 */
public abstract class TFragmentHomeworkDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * Called only by a subclass with views it located beforehand. The parameter order here decides
   * the order in which the subclass must pass its casts.
   */
  protected TFragmentHomeworkDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, ImageView ivSend, TextView tvDueDate,
      TextView tvSubject, TextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.tvDueDate = tvDueDate;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @NonNull
  public static TFragmentHomeworkDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TFragmentHomeworkDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TFragmentHomeworkDetailNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated t_fragment_homework_detail_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentHomeworkDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TFragmentHomeworkDetailNewBinding>inflateInternal(inflater, R.layout.t_fragment_homework_detail_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentHomeworkDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TFragmentHomeworkDetailNewBinding>inflateInternal(inflater, R.layout.t_fragment_homework_detail_new, null, false, component);
  }

  @Deprecated
  public static TFragmentHomeworkDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view came from this layout.
    return (TFragmentHomeworkDetailNewBinding)bind(component, view, R.layout.t_fragment_homework_detail_new);
  }
}
