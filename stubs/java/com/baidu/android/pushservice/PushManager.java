package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Stand-in for the Baidu push service (not reachable here): startWork binds the device at once and
 * hands the app's PushMessageReceiver its channel id (one per installation and API key, kept in the
 * app's preferences). A notification of the push server is reached through {@link #deliverNotification},
 * for tests or a later server link. Both go to the receiver as broadcasts of
 * {@link PushMessageReceiver#ACTION}, as the SDK does.
 */
public class PushManager {

    private static final String PREFS = "baidu_push_standin";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * loginType is ignored here; the Baidu SDK reads it to choose how to log in.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String channelId = prefs.getString(apiKey, null);
        if (channelId == null) {
            channelId = String.valueOf(1000000000000000000L + (RANDOM.nextLong() & Long.MAX_VALUE) % 8000000000000000000L);
            prefs.edit().putString(apiKey, channelId).apply();
        }
        Intent bind = receiverIntent(context, PushMessageReceiver.METHOD_BIND);
        // Always 0 (success) here; the Baidu SDK sends a nonzero code when binding fails.
        bind.putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, 0);
        bind.putExtra(PushMessageReceiver.EXTRA_APP_ID, apiKey);
        // The package name is the user id here; Baidu's server assigns the real one.
        bind.putExtra(PushMessageReceiver.EXTRA_USER_ID, context.getPackageName());
        bind.putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, channelId);
        bind.putExtra(PushMessageReceiver.EXTRA_REQUEST_ID, Long.toHexString(RANDOM.nextLong()));
        context.sendBroadcast(bind);
    }

    /** A notification of the push server, shown by the SDK; the app is told it arrived. */
    public static void deliverNotification(Context context, String title, String description, String customContent) {
        Intent intent = receiverIntent(context, PushMessageReceiver.METHOD_NOTIFICATION);
        intent.putExtra(PushMessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(PushMessageReceiver.EXTRA_DESCRIPTION, description);
        intent.putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        context.sendBroadcast(intent);
    }

    private static Intent receiverIntent(Context context, String method) {
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_METHOD, method);
        return intent;
    }
}
