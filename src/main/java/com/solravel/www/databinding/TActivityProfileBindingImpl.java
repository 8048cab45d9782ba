/*
 * Binds a profile screen whose root LinearLayout holds a card, four text fields with their input
 * layouts and an included back-header layout, and fills the fields from a UserDetails object.
 * setUserDetails or setVariable stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty mask, copies first name, last name, email and
 * mobile into the four EditTexts, and then runs the header's own bindings. The mask is guarded by
 * synchronizing on the instance: 0x1 marks a header change, 0x2 a new userDetails, and 0x4 a full
 * invalidation.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravel.www.BR;

public class TActivityProfileBindingImpl extends TActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, header_with_back, whose binding lands in slot 5
        // of an 11-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header_with_back"},
            new int[] {5},
            new int[] {com.solravel.www.R.layout.header_with_back});
        // Views that have ids but no expressions get fixed slots 6 to 10, so mapBindings can find
        // them; with slots 0 to 5 this fills all 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravel.www.R.id.cv, 6);
        sViewsWithIds.put(com.solravel.www.R.id.ilFirstName, 7);
        sViewsWithIds.put(com.solravel.www.R.id.ilLastName, 8);
        sViewsWithIds.put(com.solravel.www.R.id.ilEmail, 9);
        sViewsWithIds.put(com.solravel.www.R.id.ilPhone, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 11-element array; each slot index must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field id 0 for the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.solravel.www.databinding.HeaderWithBackBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone.setTag(null);
        // Makes this binding the header's container, so the header is rebound through this
        // binding's passes.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so the fields are filled on the first pass even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests 0x6
                // and re-reads every field from mUserDetails.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too; otherwise only this binding's own views would refresh.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers waiting on bindings wait for
        // both.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.userDetails is accepted and any other id returns false; a non-UserDetails object
        // for that id fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the userDetails variable
        if (BR.userDetails == variableId) {
            setUserDetails((com.myapplication.models.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetails(@Nullable com.myapplication.models.UserDetails UserDetails) {
        // Null is allowed; executeBindings then writes null to all four fields.
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // OR keeps bits already pending; for example, a header change 0x1 plus this gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userDetails);
        // The rebind is scheduled, not run here, so several setter calls before the next pass
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware data it observes follows this
        // screen's lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, the header, matching the count of 1
                // passed to the superclass.
                return onChangeLayoutHeader((com.solravel.www.databinding.HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.solravel.www.databinding.HeaderWithBackBinding LayoutHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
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
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so a setter called while binding runs sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailsFirstName = null;
        com.myapplication.models.UserDetails userDetails = mUserDetails;
        java.lang.String userDetailsMobile = null;
        java.lang.String userDetailsLastName = null;
        java.lang.String userDetailsEmail = null;

        // 0x6 is 0x2|0x4. After setUserDetails the mask is 0x2 and the fields are read; after only
        // a header change it is 0x1, 0x1 & 0x6 is 0, and the fields are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null userDetails all four strings stay null.
                if (userDetails != null) {
                    // read userDetails.firstName
                    userDetailsFirstName = userDetails.getFirstName();
                    // read userDetails.mobile
                    userDetailsMobile = userDetails.getMobile();
                    // read userDetails.lastName
                    userDetailsLastName = userDetails.getLastName();
                    // read userDetails.email
                    userDetailsEmail = userDetails.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, userDetailsFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, userDetailsLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userDetailsMobile);
        }
        // The header's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(layoutHeader);
    }
    /**
     * All ones until the constructor's invalidateAll assigns 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): userDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
