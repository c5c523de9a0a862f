/*
 * Stand-in for appbaselibrary's ImageLoadUtils: loads an image url (or a local file path) into an
 * ImageView with Universal Image Loader, plain, cropped to a circle or with rounded corners; the
 * optional resource is shown while loading and when the image can't be had.
 */
package net.liang.appbaselibrary.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ImageLoadUtils {

    public static void loadImage(String url, ImageView imageView) {
        display(url, imageView, 0, new SimpleBitmapDisplayer());
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        display(url, imageView, placeholder, new SimpleBitmapDisplayer());
    }

    public static void loadCropCircleImage(String url, ImageView imageView) {
        display(url, imageView, 0, new CircleBitmapDisplayer());
    }

    public static void loadCropCircleImage(String url, ImageView imageView, int placeholder) {
        display(url, imageView, placeholder, new CircleBitmapDisplayer());
    }

    public static void loadRoundedCornersImage(String url, ImageView imageView) {
        display(url, imageView, 0, new RoundedBitmapDisplayer(ConvertUtils.dp2px(imageView.getContext(), 5)));
    }

    public static void loadRoundedCornersImage(String url, ImageView imageView, int placeholder) {
        display(url, imageView, placeholder, new RoundedBitmapDisplayer(ConvertUtils.dp2px(imageView.getContext(), 5)));
    }

    private static void display(String url, ImageView imageView, int placeholder, BitmapDisplayer displayer) {
        if (imageView == null) {
            return;
        }
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        if (url != null && url.startsWith("/")) {
            url = "file://" + url;
        }
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(displayer);
        if (placeholder != 0) {
            options.showImageOnLoading(placeholder).showImageForEmptyUri(placeholder).showImageOnFail(placeholder);
        }
        loader.displayImage(url, imageView, options.build());
    }
}
