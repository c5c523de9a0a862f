package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the UI kit's avatar view: an image view the app loads avatars into. */
public class HeadImageView extends ImageView {

    /**
     * A plain ImageView in this stub; the kit's HeadImageView is a circular image view that can
     * load account avatars itself.
     */
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
