/*
 * Lets a bottom sheet report which of its three options was tapped.
 */
package com.solravel.www.student.interfaces;

public interface BottomSheetCallBack {
    public void onTakePhotoClick();

    public void onLinkClick();

    public void onDriveClick();
}
