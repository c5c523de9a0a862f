/*
 * A ConvenientBanner page holding a bitmap that is already in memory; createView builds the image
 * view and UpdateUI puts the bitmap in it.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page showing an already loaded picture.
 */
public class NetworkImageHolderView implements Holder<Bitmap> {

    /**
     * Set by createView and used by UpdateUI, so createView has to run first on each holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_CENTER keeps the aspect ratio and shows the whole bitmap.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Bitmap data) {
        imageView.setImageBitmap(data);
    }
}
