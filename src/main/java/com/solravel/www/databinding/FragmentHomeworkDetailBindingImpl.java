/*
 * Shows a homework item's title, assignableAndSubject and dateDue in three text views below the
 * root. setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes a snapshot of the flags under the lock, clears them, reads the three getters and writes
 * the text views. invalidateAll sets bit 0x2, which forces the same text pass. Nothing is
 * observed, so onFieldChange never marks anything.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the item (assignableAndSubject, dateDue, title) to its views.
 */
public class FragmentHomeworkDetailBindingImpl extends FragmentHomeworkDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 to 3 are the text views found without ids, 4 is wv
        // and 5 is tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after mDirtyFlags' initializer, so the first pass sees 0x2 and fills the texts
        // from whatever item is set by then, or null.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // HomeworkNew throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.solravel.www.student.models.HomeworkNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solravel.www.student.models.HomeworkNew Item) {
        // The item is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and reset under the lock, so a setItem arriving during the text
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemAssignableAndSubject = null;
        java.lang.String itemDateDue = null;
        com.solravel.www.student.models.HomeworkNew item = mItem;

        // The mask 0x3 covers both the item bit and the invalidate bit. For example, after setItem
        // the copy is 0x1, and 0x1 & 0x3 is 1, which is not zero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the three strings stay null and the text views are set to
                // null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.assignableAndSubject
                    itemAssignableAndSubject = item.getAssignableAndSubject();
                    // read item.dateDue
                    itemDateDue = item.getDateDue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAssignableAndSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateDue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
