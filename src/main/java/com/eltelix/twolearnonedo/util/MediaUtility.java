/*
 * Turns a Uri from a picker into a readable file path, trying up to three sources in turn. A file
 * Uri gives its own path. Otherwise the provider is asked for its DATA column. The last fallback
 * is a copy of the content written into the app's cache folder. The copy is made whenever the
 * query throws, finds no row or has a null DATA value.
 */
package com.eltelix.twolearnonedo.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind a picked content's Uri: a file Uri's own path, the media store's DATA column
 * when it has one, else a copy of the content in the app's cache folder.
 */
public class MediaUtility {

    public static String getPath(Context context, Uri uri) {
        // A file Uri already names a path, so no provider is queried.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only DATA is requested; a provider without that column may throw or return a cursor
            // lacking it, and both cases fall through to copying.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 for a missing column.
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            // the provider has no DATA column: copy the content below
        } finally {
            if (cursor != null) {
                // Runs on every path, including the early return of the path.
                cursor.close();
            }
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // Keeps only the part after the last slash, so "a/b.jpg" becomes "b.jpg"; a Uri without a
        // last segment gets the name "picked".
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        // A later pick with the same name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                // The resolver may return null here, in which case no file is written.
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure to open, read or write yields null.
            return null;
        }
    }
}
