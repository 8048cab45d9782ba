/*
 * Pushes five text properties of a UserDetails into the profile edit texts. setUserDetails, or
 * setVariable with BR.userDetails, stores the model, sets dirty bit 0x1, notifies observers and
 * requests a rebind; the constructor's invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock, reads each getter once, and writes all five fields when
 * either bit is set. The binding is one-way: text typed into a field is never copied back into the
 * model.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the userDetails (email, firstName, homePhone, lastName, mobile) to its views.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ilFirstName gets a slot by id, 6; the five edit texts are found through their
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.ilFirstName, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, edit texts at 1 to 5, input layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: first name 1, last name 2, mobile 3, email 4, home phone 5; the base
        // constructor takes the fields alphabetically, so the slots appear out of order here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags served only to find the views during mapBindings and are cleared once the
        // views are held.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etHomePhone.setTag(null);
        this.etLastName.setTag(null);
        this.etMobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; executeBindings tests 0x3, and 0x2 & 0x3 = 0x2 is nonzero,
                // so every field is rewritten.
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
        // Any other id returns false so the caller learns that the variable does not belong to
        // this layout.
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
        // Null is accepted; the next pass then writes null into all five fields.
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // OR keeps any bit already pending, so 0x2 from invalidateAll becomes 0x3 rather than
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's userDetails property; the view refresh is requested
        // separately just after.
        notifyPropertyChanged(BR.userDetails);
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
            // Copying then zeroing under the lock means a setUserDetails that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailsFirstName = null;
        java.lang.String userDetailsLastName = null;
        java.lang.String userDetailsMobile = null;
        java.lang.String userDetailsEmail = null;
        java.lang.String userDetailsHomePhone = null;
        // Reads the field once so all five texts come from the same object even if another model
        // is set mid-pass.
        com.myapplication.models.UserDetails userDetails = mUserDetails;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the five locals stay null, and null is what gets written to
                // each field.
                if (userDetails != null) {
                    // read userDetails.firstName
                    userDetailsFirstName = userDetails.getFirstName();
                    // read userDetails.lastName
                    userDetailsLastName = userDetails.getLastName();
                    // read userDetails.mobile
                    userDetailsMobile = userDetails.getMobile();
                    // read userDetails.email
                    userDetailsEmail = userDetails.getEmail();
                    // read userDetails.homePhone
                    userDetailsHomePhone = userDetails.getHomePhone();
                }
        }
        // All five writes share one mask, so any change rewrites every field, including one the
        // user is editing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, userDetailsFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, userDetailsLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, userDetailsMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHomePhone, userDetailsHomePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
