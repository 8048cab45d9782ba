/*
 * Declares typed view references for the homework HTML editor layout and the static ways to obtain
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * t_fragment_add_homework_html_editor1 layout, and the bind overloads wrap an existing view; both
 * return the concrete subclass built for that layout. The constructor only stores the views it is
 * given, so which view lands in which field depends entirely on the argument order that subclass
 * uses.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract: instances come from the static inflate and bind methods, not from a direct constructor
 * call.
 */
public abstract class TFragmentAddHomeworkHtmlEditor1Binding extends ViewDataBinding {
  /**
   * The action fields are ImageButtons exposed as final references; nothing in this binding
   * attaches click handling, so callers wire their behavior.
   */
  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionBgColor;

  @NonNull
  public final ImageButton actionBlockquote;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionHeading4;

  @NonNull
  public final ImageButton actionHeading5;

  @NonNull
  public final ImageButton actionHeading6;

  @NonNull
  public final ImageButton actionIndent;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertLink;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionOutdent;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionSubscript;

  @NonNull
  public final ImageButton actionSuperscript;

  @NonNull
  public final ImageButton actionTxtColor;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * Two separate CardViews, cvTypes and cvTypes1, each filled from its own layout slot.
   */
  @NonNull
  public final CardView cvTypes;

  @NonNull
  public final CardView cvTypes1;

  /**
   * Rich-text editor view from the jp.wasabeef richeditor library.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final Spinner spGradeSection;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final TextView tvDescriptionHeading;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateHeading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDueDate;

  @NonNull
  public final View vGradeSection;

  @NonNull
  public final View vSubject;

  /**
   * Parameters run in alphabetical order of the field names. Twenty-six of them share the
   * ImageButton type, so swapping two in a caller still compiles and silently wires the wrong
   * button.
   */
  protected TFragmentAddHomeworkHtmlEditor1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionAlignCenter, ImageButton actionAlignLeft,
      ImageButton actionAlignRight, ImageButton actionBgColor, ImageButton actionBlockquote,
      ImageButton actionBold, ImageButton actionHeading1, ImageButton actionHeading2,
      ImageButton actionHeading3, ImageButton actionHeading4, ImageButton actionHeading5,
      ImageButton actionHeading6, ImageButton actionIndent, ImageButton actionInsertBullets,
      ImageButton actionInsertImage, ImageButton actionInsertLink, ImageButton actionInsertNumbers,
      ImageButton actionItalic, ImageButton actionOutdent, ImageButton actionRedo,
      ImageButton actionStrikethrough, ImageButton actionSubscript, ImageButton actionSuperscript,
      ImageButton actionTxtColor, ImageButton actionUnderline, ImageButton actionUndo,
      CardView cvTypes, CardView cvTypes1, RichEditor editor, EditText etTitle,
      HorizontalScrollView hsv, ImageView ivCalender, Spinner spGradeSection, Spinner spSubject,
      TextView tvDescriptionHeading, TextView tvDueDate, TextView tvDueDateHeading,
      TextView tvTitle, View vDueDate, View vGradeSection, View vSubject) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBgColor = actionBgColor;
    this.actionBlockquote = actionBlockquote;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.cvTypes = cvTypes;
    this.cvTypes1 = cvTypes1;
    this.editor = editor;
    this.etTitle = etTitle;
    this.hsv = hsv;
    this.ivCalender = ivCalender;
    this.spGradeSection = spGradeSection;
    this.spSubject = spSubject;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvDueDate = tvDueDate;
    this.tvDueDateHeading = tvDueDateHeading;
    this.tvTitle = tvTitle;
    this.vDueDate = vDueDate;
    this.vGradeSection = vGradeSection;
    this.vSubject = vSubject;
  }

  @NonNull
  public static TFragmentAddHomeworkHtmlEditor1Binding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TFragmentAddHomeworkHtmlEditor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TFragmentAddHomeworkHtmlEditor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding type inflateInternal builds and returns.
    return ViewDataBinding.<TFragmentAddHomeworkHtmlEditor1Binding>inflateInternal(inflater, R.layout.t_fragment_add_homework_html_editor1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TFragmentAddHomeworkHtmlEditor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, layout params on the XML root element are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<TFragmentAddHomeworkHtmlEditor1Binding>inflateInternal(inflater, R.layout.t_fragment_add_homework_html_editor1, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static TFragmentAddHomeworkHtmlEditor1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TFragmentAddHomeworkHtmlEditor1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind builds the binding matching this layout before the
    // cast.
    return (TFragmentAddHomeworkHtmlEditor1Binding)bind(component, view, R.layout.t_fragment_add_homework_html_editor1);
  }
}
