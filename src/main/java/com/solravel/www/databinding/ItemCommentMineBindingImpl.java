/*
 * Shows a Comment in the item_comment_mine views by writing its initials text, name and creation
 * time into three text views. The constructor maps the inflated tree into a 7-slot array and hands
 * the views to the parent. The root sits in slot 0 and doubles as relativeLayout, so no separate
 * root field is kept. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind, and
 * executeBindings clears the bits under the lock and writes the three texts whenever either bit
 * was set.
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
import com.solravel.www.student.models.Comment;

public class ItemCommentMineBindingImpl extends ItemCommentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ID-only views fill slots 4 to 6. Slot 0 is the root, and slots 1 to 3 are the three
    // bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llImage, 4);
    sViewsWithIds.put(R.id.llText, 5);
    sViewsWithIds.put(R.id.wv, 6);
  }

  public ItemCommentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, three bound text views and three views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCommentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, is passed as relativeLayout. That is why the constructor below clears
    // its tag through that field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WebView) bindings[6]
        );
    this.relativeLayout.setTag(null);
    this.tvImage.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Triggers the first pass so the texts are set even before a comment is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything for rebinding. The 0x3 mask in executeBindings treats this bit like the
        // item bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // Only the item variable is recognised. Other ids return false and leave the binding
      // unchanged.
      setItem((Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Comment Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so it cannot be lost between the
      // snapshot and the reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together, so a concurrent setItem re-marks the flags for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCreatedAt = null;
    java.lang.String itemName = null;
    com.solravel.www.student.models.Comment item = mItem;
    java.lang.String itemFirstTwoCharactersOfName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null comment skips all three getters, so tvImage, tvName and tvTime are each set to
        // null.
        if (item != null) {
          // read item.createdAt
          itemCreatedAt = item.getCreatedAt();
          // read item.name
          itemName = item.getName();
          // read item.firstTwoCharactersOfName
          itemFirstTwoCharactersOfName = item.getFirstTwoCharactersOfName();
        }
    }
    // Writes only when the values were just computed under the same mask.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, itemFirstTwoCharactersOfName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
