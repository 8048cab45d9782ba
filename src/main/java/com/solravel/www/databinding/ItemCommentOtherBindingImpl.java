/*
 * Binds one Comment to a row of three texts: the initials view, the name and the creation time.
 * The constructor maps the inflated views into a slot array, passes them to the base class, tags
 * the root and marks everything dirty. setItem or setVariable then stores a Comment and sets a
 * dirty bit, and executeBindings later copies the item's strings into the TextViews. mDirtyFlags
 * is the only state these methods share, and every read or write of it happens under the instance
 * lock.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

public class ItemCommentOtherBindingImpl extends ItemCommentOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value are found by id, and each number is the slot
        // mapBindings fills for that view; slots 0 to 3 hold the root and the three bound
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llImage, 4);
        sViewsWithIds.put(R.id.llText, 5);
        sViewsWithIds.put(R.id.wv, 6);
    }

    public ItemCommentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-element array: slot 0 is the root
        // ConstraintLayout, 1 to 3 are tvImage, tvName and tvTime, and 4 to 6 follow the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, then setRootTag stores this
        // binding on the root so it can be looked up from the view.
        this.relativeLayout.setTag(null);
        this.tvImage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones starting value is
        // replaced by the single invalidateAll bit 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is folded into a full refresh;
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setItem call, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was ignored, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.solravel.www.student.models.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solravel.www.student.models.Comment Item) {
        // The item is stored before the dirty bit is set, so the next executeBindings reads the
        // new item; null is accepted and blanks the three texts on that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setItem that arrives during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatedAt = null;
        java.lang.String itemName = null;
        com.solravel.www.student.models.Comment item = mItem;
        java.lang.String itemFirstTwoCharactersOfName = null;

        // The 0x3 mask covers both the item bit and the invalidateAll bit; for example, after
        // setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null and the views receive null text.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.name
                    itemName = item.getName();
                    // read item.firstTwoCharactersOfName
                    itemFirstTwoCharactersOfName = item.getFirstTwoCharactersOfName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvImage is a TextView and shows the first two characters of the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, itemFirstTwoCharactersOfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
