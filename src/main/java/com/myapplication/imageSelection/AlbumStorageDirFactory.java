/*
 * Abstract base for resolving an album directory from its name.
 */
package com.myapplication.imageSelection;

import java.io.File;

abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir(String albumName);
}
