/*
 * Turns one Child into the item_home row: full name, grade, initials or circular photo, a circle
 * colored by selection and a badge. The constructor maps eleven slots, keeps the SwipeRevealLayout
 * root in its own field, clears the tags of the bound views and forces a first rebind. setItem
 * stores the Child and sets dirty bit 0x1. executeBindings then snapshots and clears the flags,
 * reads each Child value once, derives the visibilities and the background, and applies them all
 * in one block. The instance lock guards mDirtyFlags, the only state these methods share.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravel.www.R;
import com.solravel.www.BR;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bound values are found by id and placed in slots 7 to 10; slots 0 to 6
        // hold the root and the six views with bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondView, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.flItem, 9);
        sViewsWithIds.put(R.id.cv, 10);
    }
    /**
     * The layout root, kept here because the base class has no field for it.
     */
    @NonNull
    private final com.myapplication.swipe_refresh_item.SwipeRevealLayout swipeRevealLayout;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 is the SwipeRevealLayout, 1 llImage, 2 ivUser, 3 tvImage, 4
        // tvTitle, 5 tvSubject, 6 tvNotificationsBadge, then the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivUser.setTag(null);
        this.llImage.setTag(null);
        // If the layout's root is some other class, this cast fails with ClassCastException.
        this.swipeRevealLayout = (com.myapplication.swipe_refresh_item.SwipeRevealLayout) bindings[0];
        this.swipeRevealLayout.setTag(null);
        this.tvImage.setTag(null);
        this.tvNotificationsBadge.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidateAll bit 0x2 and schedules
        // the first bind.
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
        if (BR.item == variableId) {
            // Only BR.item is handled; other ids return false, and a value that is not a Child
            // throws at the cast.
            setItem((com.myapplication.models.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.myapplication.models.Child Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so an earlier invalidateAll bit that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen under one lock, so a setItem during this pass sets a
            // new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: strings stay null and both booleans stay
        // false, so a null item shows no badge, the gray circle, a visible ivUser and an invisible
        // tvImage.
        java.lang.String itemFirstName = null;
        java.lang.String itemProfilePic = null;
        boolean itemIsShowBadge = false;
        java.lang.String itemLastName = null;
        java.lang.String itemFirstTwoCharactersOfName = null;
        boolean isProfilePicEmpty = false;
        int ivUserEmptyVisibility = 0;
        boolean itemIsChildSelected = false;
        com.myapplication.models.Child item = mItem;
        java.lang.String tvTitleAndroidStringNameFirstLastItemFirstNameItemLastName = null;
        java.lang.String itemGradeName = null;
        android.graphics.drawable.Drawable llImageAppCompatResourcesGetDrawableLlImageGetContextItemIsChildSelectedDrawableCircleRedWhiteDrawableCircleGrayWhite = null;
        int isItemShowBadgeViewVISIBLEViewGONE = 0;
        int tvImageIfItemProfilePicEqualsEmptyThenViewVISIBLEElseViewINVISIBLE = 0;

        // Bit 0x1 (setItem) or bit 0x2 (invalidateAll) triggers the whole recompute; the derived
        // values below are computed even for a null item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.showBadge
                    itemIsShowBadge = item.isShowBadge();
                    // read item.profilePic
                    itemProfilePic = item.getProfilePic();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.lastName
                    itemLastName = item.getLastName();
                    // read item.isChildSelected()
                    itemIsChildSelected = item.isChildSelected();
                    // read item.gradeName
                    itemGradeName = item.getGradeName();
                    // read item.firstTwoCharactersOfName
                    itemFirstTwoCharactersOfName = item.getFirstTwoCharactersOfName();
                }
            if((dirtyFlags & 0x3L) != 0) {

                    // Records in the local flag copy which side of the badge choice applies; the
                    // bit meanings are listed at the end of the class.
                    if(itemIsShowBadge) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            // The selection flag gives llImage the circle_red_white background when true and
            // circle_gray_white when false; the title is built by String.format from the
            // name_first_last string, with first and last name as its two arguments.
            if((dirtyFlags & 0x3L) != 0) {

                    if(itemIsChildSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // read String.format(tvTitle.getResources().getString(R.string.name_first_last), item.firstName, item.lastName)
                tvTitleAndroidStringNameFirstLastItemFirstNameItemLastName = java.lang.String.format(tvTitle.getResources().getString(R.string.name_first_last), itemFirstName, itemLastName);

                // read item.isChildSelected() ? @drawable/circle_red_white : @drawable/circle_gray_white
                llImageAppCompatResourcesGetDrawableLlImageGetContextItemIsChildSelectedDrawableCircleRedWhiteDrawableCircleGrayWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(llImage.getContext(), itemIsChildSelected ? R.drawable.circle_red_white : R.drawable.circle_gray_white);
            // Only a non-null picture that equalsIgnoreCase the empty literal sets
            // isProfilePicEmpty; a null picture keeps it false and is handled like a real picture.
            if(itemProfilePic != null) {
                // read itemProfilePic.equalsIgnoreCase("")
                isProfilePicEmpty = itemProfilePic.equalsIgnoreCase("");
            }
            // The same result decides both visibilities computed next: empty gives tvImage VISIBLE
            // and ivUser GONE, otherwise tvImage is INVISIBLE, keeping its space, and ivUser is
            // VISIBLE. Separately, showBadge true gives the badge VISIBLE and false gives GONE.
            if((dirtyFlags & 0x3L) != 0) {

                    if(isProfilePicEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
            }

                // read isProfilePicEmpty ? View.VISIBLE : View.INVISIBLE
                tvImageIfItemProfilePicEqualsEmptyThenViewVISIBLEElseViewINVISIBLE = ((isProfilePicEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isProfilePicEmpty ? View.GONE : View.VISIBLE
                ivUserEmptyVisibility = ((isProfilePicEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemIsShowBadge ? View.VISIBLE : View.GONE
                isItemShowBadgeViewVISIBLEViewGONE = ((itemIsShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All eight view updates share the same 0x3 test, so each view is refreshed from one
        // snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture string is passed even when it is empty or null; in the empty case the
            // next line hides ivUser.
            com.myapplication.binding.CustomBindingAdapter.loadImageCircular(this.ivUser, itemProfilePic);
            this.ivUser.setVisibility(ivUserEmptyVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llImage, llImageAppCompatResourcesGetDrawableLlImageGetContextItemIsChildSelectedDrawableCircleRedWhiteDrawableCircleGrayWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, itemFirstTwoCharactersOfName);
            this.tvImage.setVisibility(tvImageIfItemProfilePicEqualsEmptyThenViewVISIBLEElseViewINVISIBLE);
            this.tvNotificationsBadge.setVisibility(isItemShowBadgeViewVISIBLEViewGONE);
            // tvSubject shows the child's grade name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringNameFirstLastItemFirstNameItemLastName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that value before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): profile picture not empty
        flag 3 (0x8L): profile picture empty
        flag 4 (0x10L): profile picture not empty
        flag 5 (0x20L): profile picture empty
        flag 6 (0x40L): child not selected
        flag 7 (0x80L): child selected
        flag 8 (0x100L): badge hidden
        flag 9 (0x200L): badge shown
    flag mapping end*/
}
