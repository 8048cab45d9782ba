/*
 * Holds the card, three text views, a vertical line and the HomeworkTeacher item for one homework
 * row. Its static factories inflate t_item_subjects_homework_con or attach to an existing view.
 * The abstract setItem hands the binding work to a subclass. The view fields are final and set
 * once when the object is built.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.teacher.models.HomeworkTeacher;

/**
 * Base binding for the t_item_subjects_homework_con layout. It holds the views with ids and the item; the subclass does the binding.
 */
public abstract class TItemSubjectsHomeworkConBinding extends ViewDataBinding {
  /**
   * The card view that is the layout's root.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View that receives no data.
   */
  @NonNull
  public final View verticalLine;

  /**
   * The item last passed to setItem; it is null until then.
   */
  @Bindable
  protected HomeworkTeacher mItem;

  /**
   * The views arrive already pulled from the subclass's bindings array.
   */
  protected TItemSubjectsHomeworkConBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, TextView tvDueDate, TextView tvSubject, TextView tvTitle,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvDueDate = tvDueDate;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations store the item, which may be null, and request a rebind.
   */
  public abstract void setItem(@Nullable HomeworkTeacher item);

  @Nullable
  public HomeworkTeacher getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot controls whether the view is added to
   * root.
   */
  @NonNull
  public static TItemSubjectsHomeworkConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so parent layout params are not applied.
   */
  @NonNull
  public static TItemSubjectsHomeworkConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of t_item_subjects_homework_con, or the cast in the two-argument
   * overload fails.
   */
  public static TItemSubjectsHomeworkConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates this layout id and returns the binding class matched to it.
   */
  @Deprecated
  @NonNull
  public static TItemSubjectsHomeworkConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TItemSubjectsHomeworkConBinding>inflateInternal(inflater, R.layout.t_item_subjects_homework_con, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TItemSubjectsHomeworkConBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TItemSubjectsHomeworkConBinding>inflateInternal(inflater, R.layout.t_item_subjects_homework_con, null, false, component);
  }

  /**
   * Returns an existing binding for the view if there is one, otherwise creates one for this
   * layout.
   */
  @Deprecated
  public static TItemSubjectsHomeworkConBinding bind(@NonNull View view, @Nullable Object component) {
    return (TItemSubjectsHomeworkConBinding)bind(component, view, R.layout.t_item_subjects_homework_con);
  }
}
