/*
 * Wraps Glide to load images into an ImageView, from a drawable resource or a URL string, either
 * plain, clipped to a circle, or with rounded corners. Every variant builds new RequestOptions
 * that use one resource both as the placeholder while loading and as the image on error. The
 * shaped variants load a Bitmap, center-crop it, and wrap the result in a RoundedBitmapDrawable
 * inside setResource.
 */
package com.myapplication.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageLoader {

    public static final int DEFAULT_PLACE_HOLDER_IMAGE = 0;

    public static void load(int drawable, ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DEFAULT_PLACE_HOLDER_IMAGE);
        requestOptions.error(DEFAULT_PLACE_HOLDER_IMAGE);

        // Glide.with ties the request to the lifecycle of the view's context, so loads stop along
        // with it.
        Glide.with(imageView.getContext()).load(drawable).apply(requestOptions).into(imageView);
    }

    /**
     * Delegates to the three-argument form, using DEFAULT_PLACE_HOLDER_IMAGE for both placeholder
     * and error.
     */
    public static void load(String url, ImageView imageView) {
        load(url, DEFAULT_PLACE_HOLDER_IMAGE, imageView);
    }

    public static void load(String url, int placeHolder, ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeHolder);
        requestOptions.error(placeHolder);

        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadCircularImage(String url, final ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DEFAULT_PLACE_HOLDER_IMAGE);
        requestOptions.error(DEFAULT_PLACE_HOLDER_IMAGE);
        // Cropping to fill the view comes before the shape is applied, so the circle covers the
        // view's area with no letterboxing.
        requestOptions.centerCrop();

        // Overriding setResource replaces the target's default handling, so the shaped drawable is
        // shown instead of the raw bitmap.
        Glide.with(imageView.getContext()).asBitmap().load(url).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                // setCircular sets the corner radius to half the smaller side, so even a
                // non-square bitmap is clipped to a circle.
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    public static void loadRoundedCornerImage(String url, final ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DEFAULT_PLACE_HOLDER_IMAGE);
        requestOptions.error(DEFAULT_PLACE_HOLDER_IMAGE);
        requestOptions.centerCrop();

        Glide.with(imageView.getContext()).asBitmap().load(url).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                // The radius is in pixels, not dp, so the visible rounding varies with screen
                // density.
                circularBitmapDrawable.setCornerRadius(20f);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
