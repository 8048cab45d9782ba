/*
 * Binds one Exam to a card of six TextViews showing total, pass and obtained marks, percentage,
 * exam status and a combined title and subject. The constructor locates the views and queues a
 * first bind. setItem or setVariable stores the Exam and sets a dirty bit, and executeBindings
 * later consumes that bit and writes the strings into the views. mDirtyFlags is the state these
 * paths share, and it is read and written under a lock on this object.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.BR;
import com.solravel.www.student.models.Exam;

public class ItemResultDetailBindingImpl extends ItemResultDetailBinding  {

    /**
     * Both tables are null, so mapBindings finds every bound view by its binding tag rather than
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the view tree under root and returns a seven-slot array, which the private
     * constructor casts into fields.
     */
    public ItemResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each tag is cleared once its view has been found, since it only served the lookup in
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before a rebind can be queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit 0x2 instead of OR-ing it in; since
                // executeBindings tests the mask 0x3, this bit alone refreshes every view.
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
        // Only the item id is handled; any other id returns false, and a value that is not an Exam
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Exam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Exam Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit, so 0x2 | 0x1 gives 0x3 and both changes
            // are covered by one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a setItem during the bind sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExamTotalMarks = null;
        java.lang.String itemPercentageObtained = null;
        java.lang.String itemExamPassMarks = null;
        java.lang.String itemExamExamStatus = null;
        java.lang.String itemExamObtainedMarks = null;
        java.lang.String itemExamTitleAndSubject = null;
        com.solravel.www.student.models.Exam item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six strings null, and each TextView is then handed null.
                if (item != null) {
                    itemExamTotalMarks = item.getTotalMarks();
                    itemPercentageObtained = item.getPercentage();
                    itemExamPassMarks = item.getPassMarks();
                    itemExamExamStatus = item.getExamStatus();
                    itemExamObtainedMarks = item.getObtainedMarks();
                    itemExamTitleAndSubject = item.getTitleAndSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemExamTotalMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemExamPassMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemExamObtainedMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPercentageObtained);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemExamExamStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemExamTitleAndSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
