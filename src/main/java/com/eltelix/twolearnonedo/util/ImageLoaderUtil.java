/*
 * Displays a server picture in an ImageView through the shared Universal Image Loader, cached in
 * memory and on disk. A value without a scheme separator is taken as a file id and appended to the
 * download address.
 */
package com.eltelix.twolearnonedo.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a picture of the server in an image view (e.g. an avatar). The server names its stored
 * pictures by file id: an id is fetched from the file address, a full URL as it is.
 */
public class ImageLoaderUtil {

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4 and has no transparency.
     */
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public static void displayImage(String url, ImageView imageView) {
        String uri = url;
        // For example, an id "x1" becomes MEET_FILE_DOWNLOAD_URL + "x1"; a null url is passed
        // through unchanged.
        if (url != null && !url.contains("://")) {
            uri = TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + url;
        }
        ImageLoader.getInstance().displayImage(uri, imageView, OPTIONS);
    }
}
