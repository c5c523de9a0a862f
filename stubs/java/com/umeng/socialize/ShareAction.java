package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng share's share builder. The share service and the platform apps can't be
 * reached here, so share() logs what would be shared and reports success for the chosen platform
 * to the callback (on the main thread, after the call returns, as the real service does);
 * open() does the same for the first platform of the display list instead of showing a board.
 */
public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void share() {
        final SHARE_MEDIA shareTo = platform;
        Log.i(TAG, activity.getClass().getSimpleName() + " shares to " + shareTo + ": " + title + " / " + text
                + " " + targetUrl + (media != null ? " image " + media.getImageUrl() : ""));
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shareTo == null) {
                listener.onError(null, new IllegalStateException("no platform chosen"));
            } else {
                listener.onResult(shareTo);
            }
        });
    }

    public void open() {
        if (platform == null && displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }
}
