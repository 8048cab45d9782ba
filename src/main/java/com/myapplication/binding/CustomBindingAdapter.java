package com.myapplication.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.myapplication.util.ImageLoader;

/**
 * Binding adapters used by the layouts.
 */
public class CustomBindingAdapter {

    @BindingAdapter("loadImageCircular")
    public static void loadImageCircular(ImageView imageView, String url) {
        ImageLoader.loadCircularImage(url, imageView);
    }
}
