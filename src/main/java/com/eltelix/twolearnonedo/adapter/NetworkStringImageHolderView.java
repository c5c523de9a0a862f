/*
 * A ConvenientBanner page that takes a file id and loads the photo for that id into its image view
 * through the shared ImageLoader.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * A banner page of a stay record's photos: the photo's file id on the server.
 */
public class NetworkStringImageHolderView implements Holder<String> {

    /**
     * Set by createView and reused by UpdateUI for whichever id the page now shows.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The URL is the download base followed by the id; for example, id "abc" gives
        // MEET_FILE_DOWNLOAD_URL + "abc". The loader fills the view asynchronously.
        ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + data, imageView);
    }
}
