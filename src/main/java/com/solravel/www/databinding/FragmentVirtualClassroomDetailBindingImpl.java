/*
 * Binds fragment_virtual_classroom_detail: a root LinearLayout, a FrameLayout wrapping an included
 * swipe-refresh list, and a message field and send icon found by id. The constructor maps five
 * slots, casts them into the base fields, clears tags, links the include and marks everything
 * dirty. A two-bit mask under this object's monitor tracks work. invalidateAll sets 0x2, a
 * whole-object change of the include sets 0x1, and executeBindings clears the mask before running
 * the include's pending bindings.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * No variables; holds the views and the included rv_swipe_refresh_layout binding.
 */
public class FragmentVirtualClassroomDetailBindingImpl extends FragmentVirtualClassroomDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the FrameLayout, 2 the include, 3 etMessage and 4 ivSend.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The single include is declared under slot 1 and bound into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"rv_swipe_refresh_layout"},
            new int[] {2},
            new int[] {R.layout.rv_swipe_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etMessage, 3);
        sViewsWithIds.put(R.id.ivSend, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentVirtualClassroomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualClassroomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, for the one include. Slots go in the base order: text field,
        // include, icon.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.solravel.www.databinding.RvSwipeRefreshLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the two plain views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include so that its rebind requests run through this binding.
        setContainedBinding(this.iRvSrLayout);
        setRootTag(root);
        // Called last because invalidateAll needs iRvSrLayout to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one include the all-flag is 0x2 (flag 1), not 0x4 as in the layouts with
                // two includes.
                mDirtyFlags = 0x2L;
        }
        iRvSrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts if the include itself still has bindings to run.
        if (iRvSrLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include.
        iRvSrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIRvSrLayout((com.solravel.www.databinding.RvSwipeRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIRvSrLayout(com.solravel.www.databinding.RvSwipeRefreshLayoutBinding IRvSrLayout, int fieldId) {
        // A BR._all change sets 0x1 and returns true. Any other field id returns false.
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
            // Cleared under the lock before the include runs, so a change made during that run is
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iRvSrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iRvSrLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
