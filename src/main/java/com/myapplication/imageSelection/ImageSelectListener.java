package com.myapplication.imageSelection;

public interface ImageSelectListener {

    /**
     * isFromDevice is true for a picture chosen from the gallery, false for a new camera photo.
     */
    void onImageSelected(String imagePath, boolean isFromDevice);
}
