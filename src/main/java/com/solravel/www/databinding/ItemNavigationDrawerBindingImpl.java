/*
 * Fills the title of a navigation-drawer row from its NavigationDrawerItems.
 * setNavigationDrawerItems stores the item, sets bit 0x1 and requests a rebind. invalidateAll
 * resets the flags to 0x2. executeBindings clears the flags under the lock and, when either bit is
 * set, writes the item's title into tvTitle. A null item writes null.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the navigationDrawerItems (title) to its views.
 */
public class ItemNavigationDrawerBindingImpl extends ItemNavigationDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivHomework has an id without an expression, and it gets slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHomework, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the title and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Assigned after super because the base class does not take the root layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the title even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The 0x3 check still rebinds everything.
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
        // Any id other than BR.navigationDrawerItems returns false with nothing stored.
        if (BR.navigationDrawerItems == variableId) {
            setNavigationDrawerItems((com.myapplication.models.NavigationDrawerItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationDrawerItems(@Nullable com.myapplication.models.NavigationDrawerItems NavigationDrawerItems) {
        // Stored before the flag is set, so the next pass reads this value.
        this.mNavigationDrawerItems = NavigationDrawerItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationDrawerItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, a field change never asks for a rebind.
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
        java.lang.String navigationDrawerItemsTitle = null;
        com.myapplication.models.NavigationDrawerItems navigationDrawerItems = mNavigationDrawerItems;

        // Example: after setNavigationDrawerItems the flags are 0x1, and 0x1 & 0x3 = 1, which is
        // not zero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (navigationDrawerItems != null) {
                    // read navigationDrawerItems.title
                    navigationDrawerItemsTitle = navigationDrawerItems.getTitle();
                }
        }
        // Both bits lead to the same single text write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, navigationDrawerItemsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationDrawerItems
        flag 1 (0x2L): null
    flag mapping end*/
}
