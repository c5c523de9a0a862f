/*
 * Each public method empties one of the app's folders through deleteContents, which removes every
 * file and subfolder but keeps the folder itself.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's caches and files ("clear cache" in the Me tab).
 */
public class DataCleanManager {

    /** /data/data/<package>/cache */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /** /sdcard/Android/data/<package>/cache */
    public static void cleanExternalCache(Context context) {
        // The external cache folder is touched only while storage is mounted; getExternalCacheDir
        // can still return null, which deleteContents ignores.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** /data/data/<package>/files */
    public static void cleanFileDir(Context context) {
        deleteContents(context.getFilesDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, and nothing is deleted in that case.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder is emptied first because File.delete removes only empty folders; a
                // failed delete is ignored and leaves the file in place.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
