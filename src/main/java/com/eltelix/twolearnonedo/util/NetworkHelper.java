/*
 * Checks the active network through ConnectivityManager and offers a dialog that sends the user to
 * the wireless settings. Each check looks up the active network again. A missing service or no
 * active network counts as offline.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Checks whether the device is online, and tells the user when it is not.
 */
public class NetworkHelper {

    /** A network is there (connected or connecting). */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // isAvailable can already be true while a connection is still being set up, so
        // checkNetState is the stricter test.
        return info != null && info.isAvailable();
    }

    /** The active network is connected. */
    public static boolean checkNetState(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** Asks the user to turn the network on, offering the network settings. */
    public static void showNoNetWorkDlg(final Activity activity) {
        // Needs an Activity context because the dialog attaches to that activity's window.
        new AlertDialog.Builder(activity)
                .setTitle("网络不可用")
                .setMessage("当前网络不可用，是否设置网络？")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system wireless settings; the app is not told when the user
                        // comes back.
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
