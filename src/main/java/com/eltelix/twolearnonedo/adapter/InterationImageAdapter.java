/*
 * Turns a list of image URLs into grid cells built in code, each a centre-cropped ImageView 90 dp
 * tall filling its column width. Universal Image Loader loads each URL with one shared set of
 * options: a placeholder while loading, on an empty URI or on failure, plus memory and disk
 * caching. reSetData swaps the URL list and redraws.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The photo grid of a feed post: one square thumbnail per image URL.
 */
public class InterationImageAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<String> urls;
    /**
     * A single options instance serves all cells. Caching in memory and on disk means scrolling
     * back to a cell does not download its image again.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.image_placeholder)
            .showImageForEmptyUri(R.drawable.image_placeholder)
            .showImageOnFail(R.drawable.image_placeholder)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public InterationImageAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount and getView never see null.
        this.urls = urls == null ? new ArrayList<String>() : urls;
    }

    public void reSetData(ArrayList<String> urls) {
        this.urls = urls == null ? new ArrayList<String>() : urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells carry no layout of their own; a recycled convertView is always one of the
        // ImageViews built below.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Converts 90 dp to pixels; for example, density 2.0 gives 180 px.
            int size = (int) (context.getResources().getDisplayMetrics().density * 90);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // The load runs on every bind, so a recycled cell is switched to the URL of its new
        // position.
        ImageLoader.getInstance().displayImage(urls.get(position), image, options);
        return image;
    }
}
