/*
 * Binds one Student to an attendance row: its name goes into a text view and its attendance status
 * picks which of four radio buttons is checked. setItem or invalidateAll sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads and clears those bits under the object lock,
 * and pushes the item's values to the views. The bit field is the only state shared between the
 * calls, so each write to it happens inside synchronized(this).
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the item (attendanceStatus, name) to its views.
 */
public class TItemAttendanceDetailBindingImpl extends TItemAttendanceDetailBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id, with the value being their
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The radio group carries no expression of its own, so mapBindings finds it by R.id.rg and
        // puts it in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array: slot 0 is the root, slots 1 to
     * 5 are the views tagged for binding, and slot 6 is the group.
     */
    public TItemAttendanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable local fields are tracked, which is why
     * onFieldChange never has work to do.
     */
    private TItemAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no public field in the base, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so they are free for other use.
        this.mboundView0.setTag(null);
        this.rbAbsent.setTag(null);
        this.rbLate.setTag(null);
        this.rbLeave.setTag(null);
        this.rbPresent.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a first full bind even if setItem is never called, in which case the name is
        // empty and no button is checked.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x2 (the "null" flag in the mapping below), which executeBindings
     * treats as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit set by setItem or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item and returns false for any other id, so callers can tell the variable is
     * unknown to this layout. A non-Student value for BR.item fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.solravel.www.teacher.models.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then marks flag 0x1 and requests a rebind, so the views update on the
     * next pass and not at once.
     */
    @Override
    public void setItem(@Nullable com.solravel.www.teacher.models.Student Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, since there are no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setItem that runs during the bind marks
     * a fresh dirty bit rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Integer itemAttendanceStatus = null;
        boolean itemAttendanceStatusInt1 = false;
        boolean itemAttendanceStatusInt2 = false;
        boolean itemAttendanceStatusInt3 = false;
        boolean itemAttendanceStatusInt4 = false;
        com.solravel.www.teacher.models.Student item = mItem;

        // Either flag (0x1 item, 0x2 invalidate) triggers the read. A null item leaves the name
        // null and every check false.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each comparison first tests for null so a null status is not unboxed. Status 1
                // to 4 turns on exactly one flag; any other value, such as 0 or 5, turns on none.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.attendanceStatus
                    itemAttendanceStatus = item.getAttendanceStatus();
                }
                // read item.attendanceStatus == 1
                itemAttendanceStatusInt1 = itemAttendanceStatus != null && itemAttendanceStatus == 1;
                // read item.attendanceStatus == 2
                itemAttendanceStatusInt2 = itemAttendanceStatus != null && itemAttendanceStatus == 2;
                // read item.attendanceStatus == 3
                itemAttendanceStatusInt3 = itemAttendanceStatus != null && itemAttendanceStatus == 3;
                // read item.attendanceStatus == 4
                itemAttendanceStatusInt4 = itemAttendanceStatus != null && itemAttendanceStatus == 4;
        }
        // Writes all five views together. For example, status 3 gives false, false, true, false in
        // the order of the four setChecked calls below.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter sets the text, and a null name leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            this.rbPresent.setChecked(itemAttendanceStatusInt1);
            this.rbAbsent.setChecked(itemAttendanceStatusInt2);
            this.rbLeave.setChecked(itemAttendanceStatusInt3);
            this.rbLate.setChecked(itemAttendanceStatusInt4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
