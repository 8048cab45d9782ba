/*
 * Binds one Exam to the item_results card. Its title goes to tvTitle as is, while the percentage
 * and the total subject count are formatted through the percent_1 and total_subjects string
 * resources before display. The views come from a seven-slot array built by mapBindings, in which
 * tagged views and the three id-only views (vertical line, overall percentage, image) each get a
 * fixed slot. setItem and invalidateAll set bits in mDirtyFlags and queue a rebind;
 * executeBindings clears the bits and refreshes the three bound TextViews.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;
import com.solravel.www.student.models.Exam;

public class ItemResultsBindingImpl extends ItemResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot:
     * verticalLine 4, tvOverallPercentage 5, imageView 6. The other slots are filled from binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verticalLine, 4);
        sViewsWithIds.put(R.id.tvOverallPercentage, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }

    public ItemResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the card, 1 the title, 2 the total subjects, 3 the percentage, then the
        // id-only slots 4 to 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the four views found by binding tag are cleared; the three found by id are left as
        // they are.
        this.cv.setTag(null);
        this.tvPercentage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalLecture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale, so the next executeBindings rewrites all three
                // TextViews.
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
            // Sets bit 0x1; with 0x2 already pending the flags become 0x3, which still leads to a
            // single rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfAndroidResourcesStringPercent1ItemPercentage = null;
        java.lang.String stringValueOfAndroidResourcesStringTotalSubjectsItemTotalSubjects = null;
        java.lang.String itemPercentage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTotalSubjects = null;
        com.solravel.www.student.models.Exam item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.percentage
                    itemPercentage = item.getPercentage();
                    // read item.totalSubjects
                    itemTotalSubjects = item.getTotalSubjects();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // Formatting runs even for a null item, so the resource string is then applied to
                // a null argument; each call reads resources from the view it will fill.
                stringValueOfAndroidResourcesStringPercent1ItemPercentage = java.lang.String.format(this.tvPercentage.getResources().getString(R.string.percent_1), itemPercentage);
                stringValueOfAndroidResourcesStringTotalSubjectsItemTotalSubjects = java.lang.String.format(this.tvTotalLecture.getResources().getString(R.string.total_subjects), itemTotalSubjects);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvOverallPercentage, imageView and verticalLine are never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, stringValueOfAndroidResourcesStringPercent1ItemPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLecture, stringValueOfAndroidResourcesStringTotalSubjectsItemTotalSubjects);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
