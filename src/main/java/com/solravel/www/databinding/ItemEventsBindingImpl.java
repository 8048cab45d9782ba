/*
 * Fills the item_events views from one EventNew: the title goes to tvTitle and the start date to
 * tvDueDate. The constructor maps the views into five slots, passes them up, clears their tags and
 * forces a first rebind. setItem marks bit 0x1 dirty and requests a rebind, and executeBindings
 * snapshots and clears the flags before copying the two strings. mDirtyFlags, guarded by the
 * instance lock, is the state these methods share.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

public class ItemEventsBindingImpl extends ItemEventsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // verticalLine and imageView carry no bound values, so they are found by id and placed in
        // slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalLine, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public ItemEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the CardView root, slot 1 is tvTitle and slot 2 is tvDueDate; these three are
        // the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cv.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones; this call replaces that with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.item returns false; a value that is not an EventNew throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.solravel.www.student.models.EventNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solravel.www.student.models.EventNew Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a still pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setItem made while this runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.solravel.www.student.models.EventNew item = mItem;
        java.lang.String itemStartDate = null;

        // Either bit passes the 0x3 mask; a null item leaves both strings null, and both views
        // then get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvDueDate shows the event's start date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, itemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
