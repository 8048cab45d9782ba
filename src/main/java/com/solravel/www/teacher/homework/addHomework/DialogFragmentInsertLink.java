/*
 * Shows a full-screen dialog with title and link fields on a transparent window background.
 * Tapping save trims both values, passes them to the callback set through setCallback, then
 * dismisses. With no callback set, save does nothing and the dialog stays open.
 */
package com.solravel.www.teacher.homework.addHomework;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentDialogInsertLinkBinding;
import com.solravel.www.teacher.interfaces.DialogFragmentTextCallback;

public class DialogFragmentInsertLink extends DialogFragment {

    private TFragmentDialogInsertLinkBinding mBinding;
    private DialogFragmentTextCallback textCallback;

    /**
     * create an instance of the dialog fragment
     */
    public static DialogFragmentInsertLink newInstance() {
        DialogFragmentInsertLink fragment = new DialogFragmentInsertLink();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title full-screen theme is set in onCreate, before the dialog is built, so it
        // applies to the dialog's window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_dialog_insert_link, container, false);
        // Clearing the window background lets the layout's own background show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String title = mBinding.etTitle.getText().toString().trim();
                String link = mBinding.etLink.getText().toString().trim();
                // dismiss is inside the null check, so without a callback the typed values stay on
                // screen.
                if (textCallback != null) {
                    textCallback.onSave(title, link);
                    dismiss();
                }

            }
        });

        mBinding.tvTitle.setText(getString(R.string.add_link));

        return mBinding.getRoot();
    }

    /**
     * The callback is a plain field, not an argument in the Bundle, so it must be set on each
     * instance before save is tapped.
     */
    public void setCallback(DialogFragmentTextCallback callback) {
        textCallback = callback;
    }

}
