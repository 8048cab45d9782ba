/*
 * Builds the album path under the external storage root as "/dcim/" plus the album name.
 */
package com.myapplication.imageSelection;

import android.os.Environment;

import java.io.File;

public class BaseAlbumDirFactory extends AlbumStorageDirFactory {

  // Standard storage location for digital camera files
  private static final String CAMERA_DIR = "/dcim/";

  @Override
  public File getAlbumStorageDir(String albumName) {
    // The path is joined as a string, so albumName may include further subfolders.
    return new File (
        Environment.getExternalStorageDirectory()
        + CAMERA_DIR
        + albumName
    );
  }

}
