package com.myapplication.imageSelection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.solravel.www.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Picks a picture with the camera or from the gallery (local or Google Photos) and reports the path
 * of a local file holding it. The pickers are started on the activity, so its host screens must
 * pass their onActivityResult on to this object.
 */
public class ImageLoaderFromDeviceGoogle {

    private static final int REQUEST_CAMERA = 30001;
    private static final int REQUEST_GALLERY = 30002;
    private static final int REQUEST_PERMISSIONS = 30003;

    private final Activity mActivity;
    private final boolean mIsGalleryOnly;
    private final ImageSelectListener mListener;

    /**
     * With isGalleryOnly, selectImage opens the gallery without offering the camera.
     */
    public ImageLoaderFromDeviceGoogle(Activity activity, boolean isGalleryOnly, ImageSelectListener listener) {
        mActivity = activity;
        mIsGalleryOnly = isGalleryOnly;
        mListener = listener;
    }

    /**
     * Returns true when the storage permissions the picker needs are held (reading for the gallery,
     * reading and writing for a camera photo); otherwise requests them and returns false.
     */
    public boolean checkPermissions(boolean isGallery) {
        String[] perms = isGallery
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            return true;
        }
        EasyPermissions.requestPermissions(mActivity, mActivity.getString(R.string.allow_to_access_storage),
                REQUEST_PERMISSIONS, perms);
        return false;
    }

    /**
     * Lets the user choose between camera and gallery, each after its permission check.
     */
    public void selectImage() {
        if (mIsGalleryOnly) {
            if (checkPermissions(true)) pickImageFromGallery();
            return;
        }
        String[] items = {mActivity.getString(R.string.image_from_camera), mActivity.getString(R.string.image_from_gallery)};
        new AlertDialog.Builder(mActivity).setItems(items, (dialog, which) -> {
            boolean isGallery = which == 1;
            if (!checkPermissions(isGallery)) return;
            if (isGallery) pickImageFromGallery();
            else pickImageFromCamera();
        }).show();
    }

    public void pickImageFromCamera() {
        mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Results of other requests, cancelled picks and failed copies report nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA) {
                mListener.onImageSelected(savePhoto((Bitmap) data.getExtras().get("data")).getAbsolutePath(), false);
            } else if (requestCode == REQUEST_GALLERY) {
                mListener.onImageSelected(FileUtils.getFileFromUri(mActivity, data.getData()).getAbsolutePath(), true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera returns the photo in the result; it is kept as a JPEG in the app's album folder.
     */
    private File savePhoto(Bitmap photo) throws IOException {
        File album = new FroyoAlbumDirFactory().getAlbumStorageDir(mActivity.getString(R.string.app_name));
        album.mkdirs();
        File file = new File(album, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
