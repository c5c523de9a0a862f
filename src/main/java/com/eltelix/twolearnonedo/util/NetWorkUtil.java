/*
 * Treats the device as online only when NetworkHelper finds an active network that is both
 * available and connected.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;

/**
 * Whether the device is online before a form is sent.
 */
public class NetWorkUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkHelper.isNetworkAvailable(context) && NetworkHelper.checkNetState(context);
    }
}
