/*
 * Fills five text views of the about screen from a Config item. setItem stores the item, sets
 * dirty flag 0x1 and asks for a rebind, while invalidateAll sets flag 0x2 instead. When the rebind
 * runs, executeBindings takes and clears the flags under the object's lock, reads phone, email,
 * website, facebook and address from the item, and writes them to text views 1 to 5. mDirtyFlags
 * is the state shared between the setters and the binding pass, and every access to it is
 * synchronized on this.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

/**
 * Binds the item (address, email, facebook, phone, website) to its views.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 6 to 11 hold the rows and the
        // web view, and slots 0 to 5 are left to the root and the five bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPhone, 6);
        sViewsWithIds.put(R.id.llEmail, 7);
        sViewsWithIds.put(R.id.llWebsite, 8);
        sViewsWithIds.put(R.id.llFacebook, 9);
        sViewsWithIds.put(R.id.llLocation, 10);
        sViewsWithIds.put(R.id.wv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must cover the highest slot, which is 11 for the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. The casts follow the superclass
        // constructor's parameter order, not slot order: slot 7 (llEmail in the id map) comes
        // first and slot 6 (llPhone) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 passes the 0x3 test in executeBindings on its own. All five texts are
                // therefore rewritten even if no item was ever set, and in that case they are set
                // to null.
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
        // Only BR.item is accepted, and any other id returns false. An object that is not a Config
        // throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.solravel.www.student.models.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solravel.www.student.models.Config Item) {
        // The item is assigned before the flag is raised, so a pass started by the flag sees the
        // new item. A null item is allowed and leaves all five strings null.
        this.mItem = Item;
        synchronized(this) {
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
            // Taking and zeroing the flags in one locked step means a flag set by a setter during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        java.lang.String itemEmail = null;
        java.lang.String itemWebsite = null;
        java.lang.String itemFacebook = null;
        java.lang.String itemAddress = null;
        com.solravel.www.student.models.Config item = mItem;

        // The 0x3 mask covers both flags: a new item (0x1) or a full invalidation (0x2). For
        // example, after only setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.website
                    itemWebsite = item.getWebsite();
                    // read item.facebook
                    itemFacebook = item.getFacebook();
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the phone, view 2 the email, view 3 the website, view 4 the facebook
            // value and view 5 the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFacebook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
