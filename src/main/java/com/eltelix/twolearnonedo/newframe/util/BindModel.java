/*
 * Data binding adapters let layout XML attributes drive view setup. Image attributes take either a
 * drawable resource id or a URL string, a marginTop attribute sets a grid item's top margin, and
 * two attributes render epoch milliseconds as date text. URL strings pass through formatUrl before
 * being handed to ImageLoadUtils.
 */
package com.eltelix.twolearnonedo.newframe.util;

import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.liang.appbaselibrary.utils.ConvertUtils;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class BindModel {



    /**
     * 加载图片，-1 表示不加载
     */
    @BindingAdapter({"image"})
    public static void loadImage(ImageView imageView, Object url) {
        // An Integer -1 means load nothing. Any other Integer is taken as a drawable resource id,
        // and any non-Integer value must be a String or the cast below fails.
        if (!(url instanceof Integer) || (int) url != -1) {
            if (url instanceof Integer) {
                imageView.setImageResource((int) url);
            } else {
                ImageLoadUtils.loadImage(formatUrl((String) url), imageView);
            }
        }
    }

    @BindingAdapter({"circleimage"})
    public static void loadCircleImage(ImageView imageView, Object url) {
        if (!(url instanceof Integer) || (int) url != -1) {
            // Every value that gets past the -1 check is cast to String here, and default_u is the
            // placeholder for the circular image.
            ImageLoadUtils.loadCropCircleImage(formatUrl((String) url), imageView, R.mipmap.default_u);
        }
    }



    @BindingAdapter(value = "marginTop")
    public static void setLayoutWidth(LinearLayout view, int h) {
        // The cast requires the LinearLayout to sit directly in a RecyclerView that uses a
        // GridLayoutManager. The value h is a dp amount passed through ConvertUtils.dp2px before
        // it becomes the margin.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = ConvertUtils.dp2px(view.getContext(), h);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置字体颜色
     */
    @BindingAdapter("bind:textColorRes")
    public static void setTextColor(TextView textView, int textColorRes) {
        // textColorRes is a color resource id resolved against the view's resources, not a raw
        // ARGB value.
        textView.setTextColor(textView.getContext().getResources().getColor(textColorRes));
    }

    @BindingAdapter("bind:imageViewRes")
    public static void setImageRes(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }

    @BindingAdapter("bind:formatDate")
    public static void setFormatDate(TextView textView, long longt) {
        // Exactly -28800000 leaves the existing text untouched. Any other value is formatted in
        // the device's default time zone.
        if (longt != -28800000)
            textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(longt)));
    }
    @BindingAdapter("bind:formatDateHMS")
    public static void setFormatDateHMS(TextView textView, long longt) {
        textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(longt)));
    }





    private static String formatUrl(String url) {
        return url == null || !url.contains("http") ? "http://" + url : url;
    }
}
