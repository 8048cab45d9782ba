/*
 * Fills four text views of item_comment_detail_teacher from a VirtualClassroomTeacherNew: the
 * title, the assignable value, a start-time label and an end-time label. The constructor collects
 * the views into a 9-slot array, hands them to the parent and calls invalidateAll so the first
 * pass runs. Setting the item or invalidating only records bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the shared lock and, when either
 * bit is set, formats and writes all four texts. The views reached only by ID are exposed but left
 * untouched here.
 */
package com.solravel.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.BR;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

public class ItemCommentDetailTeacherBindingImpl extends ItemCommentDetailTeacherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Puts the ID-only views into slots 5 to 8. Slot 0 is the root, and slots 1 to 4 come from the
    // views the layout binds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDescriptionHeading, 5);
    sViewsWithIds.put(R.id.vDescription, 6);
    sViewsWithIds.put(R.id.llText, 7);
    sViewsWithIds.put(R.id.wv, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCommentDetailTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots in total: the root, four bound text views and four views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCommentDetailTeacherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices in these casts must match sViewsWithIds and the layout's bound views. 0 is
    // passed because no observable fields are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[6]
        , (WebView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the lookup tags so they do not remain on these views once they have been resolved.
    this.mboundView0.setTag(null);
    this.tvDueDate.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvSubject.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts a first binding so the texts hold values before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit. The 0x3 mask in executeBindings still makes this rebind
        // every text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while some setItem or invalidateAll has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than item is ignored and returns false, so callers can tell that the
    // variable is not part of this layout.
    if (BR.item == variableId) {
      setItem((VirtualClassroomTeacherNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VirtualClassroomTeacherNew Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs the item bit under the same lock that executeBindings uses to snapshot and reset the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a setItem during the rest of this pass sets the
    // bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEndTimeJavaLangObjectNullJavaLangStringTvEndTimeAndroidStringEndTimeColon = null;
    java.lang.String itemTitle = null;
    java.lang.String itemAssignable = null;
    java.lang.String itemStartDateJavaLangObjectNullJavaLangStringTvDueDateAndroidStringStartTimeColon = null;
    com.solravel.www.teacher.models.VirtualClassroomTeacherNew item = mItem;
    java.lang.String itemEndTime = null;
    java.lang.String itemStartDate = null;

    // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so this branch runs and
    // reads the current item.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the end time null, but the format call below still runs with that
        // null. The same holds for the start time further down.
        if (item != null) {
          // read item.endTime
          itemEndTime = item.getEndTime();
        }


        // read String.format(tvEndTime.getResources().getString(R.string.end_time_colon), item.endTime)
        itemEndTimeJavaLangObjectNullJavaLangStringTvEndTimeAndroidStringEndTimeColon = java.lang.String.format(tvEndTime.getResources().getString(R.string.end_time_colon), itemEndTime);
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.assignable
          itemAssignable = item.getAssignable();
          // read item.startDate
          itemStartDate = item.getStartDate();
        }


        // read String.format(tvDueDate.getResources().getString(R.string.start_time_colon), item.startDate)
        itemStartDateJavaLangObjectNullJavaLangStringTvDueDateAndroidStringStartTimeColon = java.lang.String.format(tvDueDate.getResources().getString(R.string.start_time_colon), itemStartDate);
    }
    // Writes the texts only under the same condition that computed them, so a pass with no dirty
    // bits changes no view.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, itemStartDateJavaLangObjectNullJavaLangStringTvDueDateAndroidStringStartTimeColon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, itemEndTimeJavaLangObjectNullJavaLangStringTvEndTimeAndroidStringEndTimeColon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemAssignable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
