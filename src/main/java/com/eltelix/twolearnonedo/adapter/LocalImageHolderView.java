/*
 * Builds one ImageView per banner page in createView and fills it in UpdateUI from the item map's
 * "pic" value. The view is stored in a field, so each holder instance serves a single page and
 * createView must run before UpdateUI. The image is stretched to fill the page.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import java.util.Map;

/**
 * A banner page of the home, innovative-organisation and department screens: the banner item's
 * picture ("pic", a file id of the server, or a full URL).
 */
public class LocalImageHolderView implements Holder<Map<String, Object>> {

    /**
     * Set by createView and read by UpdateUI, so UpdateUI would fail on a holder whose view was
     * never created.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Map<String, Object> data) {
        String pic = String.valueOf(data.get("pic"));
        // A value that starts with "http" is used as given. Any other value, e.g. "abc", is loaded
        // from MEET_FILE_DOWNLOAD_URL + "abc".
        ImageLoader.getInstance().displayImage(pic.startsWith("http") ? pic : TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + pic, imageView);
    }
}
