/*
 * Builds the main screen binding, including the child binding of the included menu_left layout.
 * The constructor maps five slots and passes the drawer, frame, navigation view, child binding and
 * text view to the superclass. It then registers the child with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * rightMenuView, so the child is invalidated, queried, given the same owner and bound in step with
 * this binding.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * No variables; holds the views and the included menu_left binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table is sized to the five slots. The include inside slot 0, the drawer
        // root, is named menu_left, goes to slot 1 and uses R.layout.menu_left, which makes
        // mapBindings place a MenuLeftBinding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"menu_left"},
            new int[] {1},
            new int[] {R.layout.menu_left});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.tvBottomUserName, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for rightMenuView, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (com.solravel.www.databinding.MenuLeftBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.rightMenuView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call, the included menu would keep its old values after a full
        // invalidation.
        rightMenuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here too.
        if (rightMenuView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included menu observes with the same owner.
        rightMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightMenuView((com.solravel.www.databinding.MenuLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightMenuView(com.solravel.www.databinding.MenuLeftBinding RightMenuView, int fieldId) {
        // Only a change to all properties (BR._all) sets flag 0x1. A change to a single property
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass as part of this one. The flags are not checked first, so
        // the child is executed on every pass.
        executeBindingsOn(rightMenuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightMenuView
        flag 1 (0x2L): null
    flag mapping end*/
}
