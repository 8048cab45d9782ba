/*
 * Binds one TimeTableT, from the teacher models package, to a timetable card with the same five
 * TextViews and slot layout as the student variant. The hour, venue, duration and allotable
 * strings are written directly, and start minutes go through the time_table_minutes format string.
 * The constructor fills the views from mapBindings and queues a first bind. Changes recorded by
 * setItem or invalidateAll in mDirtyFlags are picked up and cleared by executeBindings, which then
 * rewrites every TextView.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;
import com.solravel.www.teacher.models.TimeTableT;

public class ItemTimetableDailyTBindingImpl extends ItemTimetableDailyTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 6 is reserved for verticalLine, located by id because nothing is bound to it.
        sViewsWithIds.put(R.id.verticalLine, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTimetableDailyTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimetableDailyTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvHours, tvMinutes, tvTime, tvTitle and tvVenue come from slots 4, 5, 3, 1 and 2, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHours.setTag(null);
        this.tvMinutes.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        // Queued only after every tag is cleared and the root tag is set.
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
        // The flags stay nonzero from construction or setItem until executeBindings zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id except BR.item by returning false; a value that is not a TimeTableT
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TimeTableT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TimeTableT Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is OR-ed in, so if the flags were 0x2 they become 0x3 and one bind covers both.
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
        // The flags are taken and reset together, so a change made during the bind starts a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfAndroidResourcesStringTimeTableMinutesItemStartMinutes = null;
        java.lang.String itemAllotable = null;
        java.lang.String itemStartMinutes = null;
        java.lang.String itemDuration = null;
        java.lang.String itemVenue = null;
        java.lang.String itemStartHour = null;
        com.solravel.www.teacher.models.TimeTableT item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and each view receives null.
                if (item != null) {
                    // read item.allotable
                    itemAllotable = item.getAllotable();
                    // read item.startMinutes
                    itemStartMinutes = item.getStartMinutes();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.venue
                    itemVenue = item.getVenue();
                    // read item.startHour
                    itemStartHour = item.getStartHour();
                }


                // Runs even when item is null, with the format resource taken from tvMinutes.
                stringValueOfAndroidResourcesStringTimeTableMinutesItemStartMinutes = java.lang.String.format(this.tvMinutes.getResources().getString(R.string.time_table_minutes), itemStartMinutes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written whenever either bit in 0x3 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, itemStartHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinutes, stringValueOfAndroidResourcesStringTimeTableMinutesItemStartMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAllotable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, itemVenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
