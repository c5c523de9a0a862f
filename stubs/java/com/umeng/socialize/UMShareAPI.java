package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng share's entry point. The real one forwards results of the platform apps it
 * opened; this stand-in opens none (ShareAction reports at once), so there is nothing to forward.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform app was opened by ShareAction, so no result belongs to it
    }
}
