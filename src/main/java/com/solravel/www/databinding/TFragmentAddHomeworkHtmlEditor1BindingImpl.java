/*
 * Concrete binding for the homework HTML editor layout, which has no variables and no binding
 * expressions. Static tables tell mapBindings where each of 41 id-bearing views goes in a 42-slot
 * array, with slot 0 being the root RelativeLayout. The constructor hands those slots to the
 * superclass in its parameter order. The dirty-flag machinery still runs: invalidateAll sets one
 * bit and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it
 * without touching any view.
 */
package com.solravel.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TFragmentAddHomeworkHtmlEditor1BindingImpl extends TFragmentAddHomeworkHtmlEditor1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 41 follow layout order; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravel.www.R.id.cvTypes, 1);
        sViewsWithIds.put(com.solravel.www.R.id.spGradeSection, 2);
        sViewsWithIds.put(com.solravel.www.R.id.vGradeSection, 3);
        sViewsWithIds.put(com.solravel.www.R.id.spSubject, 4);
        sViewsWithIds.put(com.solravel.www.R.id.vSubject, 5);
        sViewsWithIds.put(com.solravel.www.R.id.cvTypes1, 6);
        sViewsWithIds.put(com.solravel.www.R.id.tvTitle, 7);
        sViewsWithIds.put(com.solravel.www.R.id.etTitle, 8);
        sViewsWithIds.put(com.solravel.www.R.id.tvDueDateHeading, 9);
        sViewsWithIds.put(com.solravel.www.R.id.tvDueDate, 10);
        sViewsWithIds.put(com.solravel.www.R.id.vDueDate, 11);
        sViewsWithIds.put(com.solravel.www.R.id.ivCalender, 12);
        sViewsWithIds.put(com.solravel.www.R.id.tvDescriptionHeading, 13);
        sViewsWithIds.put(com.solravel.www.R.id.editor, 14);
        sViewsWithIds.put(com.solravel.www.R.id.hsv, 15);
        sViewsWithIds.put(com.solravel.www.R.id.action_bold, 16);
        sViewsWithIds.put(com.solravel.www.R.id.action_italic, 17);
        sViewsWithIds.put(com.solravel.www.R.id.action_underline, 18);
        sViewsWithIds.put(com.solravel.www.R.id.action_insert_image, 19);
        sViewsWithIds.put(com.solravel.www.R.id.action_insert_link, 20);
        sViewsWithIds.put(com.solravel.www.R.id.action_align_left, 21);
        sViewsWithIds.put(com.solravel.www.R.id.action_align_center, 22);
        sViewsWithIds.put(com.solravel.www.R.id.action_align_right, 23);
        sViewsWithIds.put(com.solravel.www.R.id.action_insert_bullets, 24);
        sViewsWithIds.put(com.solravel.www.R.id.action_insert_numbers, 25);
        sViewsWithIds.put(com.solravel.www.R.id.action_undo, 26);
        sViewsWithIds.put(com.solravel.www.R.id.action_redo, 27);
        sViewsWithIds.put(com.solravel.www.R.id.action_subscript, 28);
        sViewsWithIds.put(com.solravel.www.R.id.action_superscript, 29);
        sViewsWithIds.put(com.solravel.www.R.id.action_strikethrough, 30);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading1, 31);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading2, 32);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading3, 33);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading4, 34);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading5, 35);
        sViewsWithIds.put(com.solravel.www.R.id.action_heading6, 36);
        sViewsWithIds.put(com.solravel.www.R.id.action_txt_color, 37);
        sViewsWithIds.put(com.solravel.www.R.id.action_bg_color, 38);
        sViewsWithIds.put(com.solravel.www.R.id.action_indent, 39);
        sViewsWithIds.put(com.solravel.www.R.id.action_outdent, 40);
        sViewsWithIds.put(com.solravel.www.R.id.action_blockquote, 41);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TFragmentAddHomeworkHtmlEditor1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots are the root plus the 41 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private TFragmentAddHomeworkHtmlEditor1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Casts follow the superclass parameter
        // order, not slot order; for example, the first argument, actionAlignCenter, is slot 22,
        // which the table assigns to action_align_center.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (jp.wasabeef.richeditor.RichEditor) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The root is a RelativeLayout in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the mask under the lock is the whole pass, and
        // it makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll assigns 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
