/*
 * Wraps the attendance fragment layout, whose root is a LinearLayout, and finds its twelve views
 * with ids once, handing them to the base binding's fields. The public constructor runs
 * mapBindings with the static id table to fill a 13-slot array. The private constructor then casts
 * each slot and marks the binding dirty. Nothing is bound, so executeBindings only clears the flag
 * that invalidateAll set, and hasPendingBindings is true only between those two calls.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;

/**
 * The layout has no variables or expressions, so this binding only exposes views.
 */
public class TFragmentAttendanceBindingImpl extends TFragmentAttendanceBinding  {

    /**
     * There are no include tags in this layout, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 12, is why the constructor asks mapBindings
        // for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTypes, 1);
        sViewsWithIds.put(R.id.spGradeSection, 2);
        sViewsWithIds.put(R.id.vGradeSection, 3);
        sViewsWithIds.put(R.id.spGroup, 4);
        sViewsWithIds.put(R.id.vGroup, 5);
        sViewsWithIds.put(R.id.spSubject, 6);
        sViewsWithIds.put(R.id.vSubject, 7);
        sViewsWithIds.put(R.id.tvDueDate, 8);
        sViewsWithIds.put(R.id.ivCalender, 9);
        sViewsWithIds.put(R.id.vDueDate, 10);
        sViewsWithIds.put(R.id.srLayout, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TFragmentAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TFragmentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the base constructor's
        // parameter order, not slot order: slot 9 (ivCalender) is passed second and slot 12 (rv)
        // third. A slot paired with the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is always the layout root that mapBindings was started from.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and schedules a rebind, so hasPendingBindings returns true
        // until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
