/*
 * Resolves folder paths for the app's files through the application instance held by
 * TwoLearnApplication.
 */
package com.eltelix.twolearnonedo.util;

import android.os.Environment;

import com.eltelix.twolearnonedo.TwoLearnApplication;

import java.io.File;

/**
 * Folders the app writes to: recordings go to the storage card (the app's files folder when there is
 * none), played and temporary files to the app's cache folder.
 */
public class CommonUtils {

    public static String getSDPath() {
        File dir;
        // The card is used only while it is mounted; in any other state the internal files folder
        // is returned. The card path is the storage root itself, not a folder belonging to the
        // app.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = TwoLearnApplication.getApp().getFilesDir();
        }
        return dir.getPath();
    }

    public static String getCatchDir() {
        return TwoLearnApplication.getApp().getCacheDir().getPath();
    }
}
