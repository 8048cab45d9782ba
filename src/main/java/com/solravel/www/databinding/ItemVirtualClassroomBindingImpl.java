/*
 * Fills a virtual-classroom card's title, subject and start date from a VirtualClassroom item.
 * setItem stores the item, sets bit 0x1 and requests a rebind. invalidateAll resets the flags to
 * 0x2. executeBindings takes and clears the flags under the lock and, if either bit is set, writes
 * title, assignableAndSubject and startDate into tvTitle, tvSubject and tvDate. A null item writes
 * null to all three.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the item (assignableAndSubject, startDate, title) to its views.
 */
public class ItemVirtualClassroomBindingImpl extends ItemVirtualClassroomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only verticalLine has an id without an expression, and it gets slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalLine, 4);
    }

    public ItemVirtualClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the card, 1 the title, 2 the subject, 3 the date and 4 the
        // line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVirtualClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view goes in which field. Here tvDate is 3 and tvSubject is
        // 2, unlike the homework card's order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to find these views while mapping.
        this.cv.setTag(null);
        this.tvDate.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all texts even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, and the 0x3 mask still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that setItem and executeBindings use for the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false with nothing stored. A wrong value type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.solravel.www.student.models.VirtualClassroom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solravel.www.student.models.VirtualClassroom Item) {
        // Stored before the flag is set, so the pass that sees the bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets changes made during the pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemAssignableAndSubject = null;
        java.lang.String itemStartDate = null;
        com.solravel.www.student.models.VirtualClassroom item = mItem;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all three fields
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps all strings null, which empties the three texts.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.assignableAndSubject
                    itemAssignableAndSubject = item.getAssignableAndSubject();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }
        }
        // One check covers all three writes, so they always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemAssignableAndSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
