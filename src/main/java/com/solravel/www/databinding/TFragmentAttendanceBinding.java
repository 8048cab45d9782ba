/*
 * Holds typed references to the attendance layout's views: three spinners with plain Views, a
 * due-date text and calendar icon, a card, a RecyclerView and a SwipeRefreshLayout. The inflate
 * overloads go through ViewDataBinding.inflateInternal with t_fragment_attendance, and bind wraps
 * an existing view. The constructor just stores the views that the concrete subclass passes in its
 * parameter order.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solravel.www.R;

/**
 * Abstract: instances are obtained through inflate or bind.
 */
public abstract class TFragmentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTypes;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spGradeSection;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final View vDueDate;

  @NonNull
  public final View vGradeSection;

  @NonNull
  public final View vGroup;

  @NonNull
  public final View vSubject;

  /**
   * Parameters follow alphabetical field order. Three Spinners and four Views share types, so
   * swapped arguments compile and mis-wire silently.
   */
  protected TFragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTypes, ImageView ivCalender, RecyclerView rv, Spinner spGradeSection,
      Spinner spGroup, Spinner spSubject, SwipeRefreshLayout srLayout, TextView tvDueDate,
      View vDueDate, View vGradeSection, View vGroup, View vSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTypes = cvTypes;
    this.ivCalender = ivCalender;
    this.rv = rv;
    this.spGradeSection = spGradeSection;
    this.spGroup = spGroup;
    this.spSubject = spSubject;
    this.srLayout = srLayout;
    this.tvDueDate = tvDueDate;
    this.vDueDate = vDueDate;
    this.vGradeSection = vGradeSection;
    this.vGroup = vGroup;
    this.vSubject = vSubject;
  }

  @NonNull
  public static TFragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TFragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding inflateInternal builds.
    return ViewDataBinding.<TFragmentAttendanceBinding>inflateInternal(inflater, R.layout.t_fragment_attendance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, root layout params from the XML are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<TFragmentAttendanceBinding>inflateInternal(inflater, R.layout.t_fragment_attendance, null, false, component);
  }

  public static TFragmentAttendanceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TFragmentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from t_fragment_attendance instead of inflating a new one.
    return (TFragmentAttendanceBinding)bind(component, view, R.layout.t_fragment_attendance);
  }
}
