package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Baidu push's entry point. The push service can't be reached, so startWork binds
 * locally: it gives this install a channel id (made once per API key and kept in preferences, as a
 * device keeps its channel) and reports the bind to the app's PushMessageReceiver by a broadcast
 * within the app, as the service does. No push message ever arrives.
 */
public final class PushManager {

    private static final String PREFS = "pushservice_standin";

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "channel_" + apiKey;
        String channelId = prefs.getString(key, null);
        if (channelId == null) {
            channelId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            prefs.edit().putString(key, channelId).apply();
        }
        Intent intent = new Intent(PushConstants.ACTION_RECEIVE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND);
        intent.putExtra(PushConstants.EXTRA_ERROR_CODE, 0);
        intent.putExtra(PushConstants.EXTRA_APP_ID, apiKey);
        intent.putExtra(PushConstants.EXTRA_USER_ID, channelId);
        intent.putExtra(PushConstants.EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(PushConstants.EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        app.sendBroadcast(intent);
    }
}
