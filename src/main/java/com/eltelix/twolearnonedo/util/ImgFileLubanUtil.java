/*
 * Hands one picture path to Luban, which compresses it off the caller's thread and reports its
 * progress and the resulting file to the listener.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses a picture before it is uploaded; the listener gets the compressed file.
 */
public class ImgFileLubanUtil {

    public static void compressImgFile(Context context, String path, OnCompressListener listener) {
        Luban.with(context).load(path).setCompressListener(listener).launch();
    }
}
