package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng share's image: the address of the picture shared with the text. */
public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
