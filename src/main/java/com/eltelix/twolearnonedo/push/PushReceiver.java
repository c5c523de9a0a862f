/*
 * Bridges push callbacks into the app. A successful bind stores the device's channel id on the
 * application object and announces it on the event bus. Each incoming message or notification is
 * parsed as JSON and handed to a background task that stores it, so nothing beyond parsing runs on
 * the callback thread.
 */
package com.eltelix.twolearnonedo.push;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.NotificationRunnable;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * The app's side of the push channel: keeps the channel id the push service gives this device (sent
 * at login, and by the main screen on UPDATE_CHANNELID), and stores what is pushed (a JSON payload
 * with "moduletype") through NotificationRunnable.
 */
public class PushReceiver extends PushMessageReceiver {

    private static final String TAG = "PushReceiver";

    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        KLog.d(TAG, "onBind errorCode=" + errorCode + " channelId=" + channelId);
        // Only errorCode 0 counts as bound; on any other code the stored channel id stays as it
        // was and no UPDATE_CHANNELID event is posted.
        if (errorCode == 0) {
            TwoLearnApplication.getInstance().setChannelId(channelId);
            // Posted after setChannelId, so a listener that reads the application's channel id on
            // this event sees the new value.
            EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_CHANNELID);
        }
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        // A pass-through message carries its JSON in the message body and has no title.
        store(context, message, "");
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        // For a notification the payload is the custom content, not the description, and the
        // notification title is stored alongside it.
        store(context, customContentString, title);
    }

    private void store(Context context, String payload, String title) {
        try {
            // A null payload, such as a notification without custom content, makes the JSONObject
            // constructor throw NullPointerException, and non-JSON text throws JSONException. Both
            // are logged and the message is dropped.
            ThreadPoolManager.getInstance().addAsyncTask(new NotificationRunnable(context, new JSONObject(payload), title));
        } catch (JSONException | NullPointerException e) {
            KLog.e(TAG, "push payload is no JSON object: " + payload);
        }
    }
}
