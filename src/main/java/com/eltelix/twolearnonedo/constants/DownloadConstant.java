/*
 * DIR is computed once when the class loads and ends with the separator, so appending a file name
 * directly gives its full path.
 */
package com.eltelix.twolearnonedo.constants;

import android.os.Environment;

import java.io.File;

/**
 * Where meeting materials are downloaded to: the "download" folder of the external storage, the folder
 * the download service's manager saves into.
 */
public class DownloadConstant {

    public static String DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "download" + File.separator;
}
