/*
 * Concrete binding that shows a WeeklyDates item's day of week and short date. Slots 0 to 2 come
 * from mapBindings with no id table. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * either one schedules executeBindings. That pass reads both getters and writes them to tvDay and
 * tvDate. The flag word is guarded by the object's monitor, and the item itself by the single
 * local read.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.BR;

/**
 * Binds the item (dayOfWeek, shortDate) to its views.
 */
public class ItemWeekDaysBindingImpl extends ItemWeekDaysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view here is found through binding tags, so no id-only lookups are
     * needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemWeekDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: card at 0, tvDay at 1, tvDate at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeekDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot order; tvDate is slot 2 and tvDay is slot 1, even
        // though the constructor lists tvDate first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cv.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, and replaces them with
        // 0x2 before the first bind.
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
        // Any id other than item is rejected with false, and nothing is stored.
        if (BR.item == variableId) {
            setItem((com.selvero.www.models.WeeklyDates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvero.www.models.WeeklyDates Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0 without clearing bit 1, so an earlier full invalidate is still honored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are cleared, hasPendingBindings reports false until the next setItem
            // or invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String itemDayOfWeek = null;
        java.lang.String itemShortDate = null;
        com.selvero.www.models.WeeklyDates item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both strings stay null and both text views are set to null
                // text.
                if (item != null) {
                    // read item.dayOfWeek
                    itemDayOfWeek = item.getDayOfWeek();
                    // read item.shortDate
                    itemShortDate = item.getShortDate();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even though the item was unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemShortDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
