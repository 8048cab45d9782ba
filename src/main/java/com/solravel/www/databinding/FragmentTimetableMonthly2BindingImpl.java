/*
 * Binds fragment_timetable_monthly2: a root LinearLayout holding the calendar and a FrameLayout
 * that wraps two included layouts, a swipe-refresh list and a no-data view. mapBindings fills five
 * slots. The constructor casts them, clears the tags of the plain views, links both includes and
 * marks everything dirty. One bit mask under this object's monitor records work: invalidateAll
 * sets the top bit, a whole-object change of an include sets that include's bit, and
 * executeBindings clears the mask before running both includes' pending bindings.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * No variables; holds the views and the included rv_swipe_refresh_layout, layout_no_data bindings.
 */
public class FragmentTimetableMonthly2BindingImpl extends FragmentTimetableMonthly2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the inner FrameLayout, 2 and 3 the includes, and 4 the
        // calendar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes are declared under slot 1, not under the root, so their bindings land in
        // slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"rv_swipe_refresh_layout", "layout_no_data"},
            new int[] {2, 3},
            new int[] {R.layout.rv_swipe_refresh_layout, R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The calendar is found by its id and placed in slot 4.
        sViewsWithIds.put(R.id.cv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentTimetableMonthly2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimetableMonthly2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 2 to follow the base constructor's calendar, no-data,
        // swipe-refresh order. There are 2 local fields, one per include.
        super(bindingComponent, root, 2
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (com.solravel.www.databinding.LayoutNoDataBinding) bindings[3]
            , (com.solravel.www.databinding.RvSwipeRefreshLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both plain views clear the tags that mapBindings read to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links both includes so their rebind requests go through this binding.
        setContainedBinding(this.iRvSrLayout);
        setContainedBinding(this.iNoDataLayout);
        setRootTag(root);
        // This must follow the field assignments, because invalidateAll touches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping. Setting it alone makes the mask nonzero without
                // marking either include as changed.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the full rebind reaches their views.
        iRvSrLayout.invalidateAll();
        iNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is read under the lock, while the includes are asked outside it.
        if (iRvSrLayout.hasPendingBindings()) {
            return true;
        }
        if (iNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iRvSrLayout.setLifecycleOwner(lifecycleOwner);
        iNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the swipe-refresh include and 1 to the no-data include. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIRvSrLayout((com.solravel.www.databinding.RvSwipeRefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeINoDataLayout((com.solravel.www.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIRvSrLayout(com.solravel.www.databinding.RvSwipeRefreshLayoutBinding IRvSrLayout, int fieldId) {
        // Only BR._all counts: it sets 0x1 and returns true. Any single property id returns false
        // and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeINoDataLayout(com.solravel.www.databinding.LayoutNoDataBinding INoDataLayout, int fieldId) {
        // Same rule as above, but this sets bit 0x2 for the no-data include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared inside the lock before the includes run, so a bit set while they bind
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        // Runs the swipe-refresh include first, then the no-data include.
        executeBindingsOn(iRvSrLayout);
        executeBindingsOn(iNoDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iRvSrLayout
        flag 1 (0x2L): iNoDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
