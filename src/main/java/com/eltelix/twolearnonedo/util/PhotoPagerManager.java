/*
 * Shows a list of photo addresses full screen in a ViewPager inside a container view, with a
 * DotIndicator that follows the selected page. The constructor wires up the adapter and page
 * listener and hides the container. showPhoto replaces the photos, refreshes the adapter and dots
 * and shows the container; a tap on any page hides it. The adapter reads the shared photos list,
 * so that list must change only together with notifyDataSetChanged. After destroy the pager is
 * gone and showPhoto does nothing.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.ui.DotIndicator;
import com.eltelix.twolearnonedo.ui.HackyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The large-photo viewer of a feed: shows a post's photos full screen in a pager over the list,
 * with page dots; a tap on a photo (or back, through the screen) hides it again.
 */
public class PhotoPagerManager {

    private final Activity activity;
    /**
     * Not final because destroy sets it to null to mark the manager as finished.
     */
    private HackyViewPager pager;
    private final View container;
    private final DotIndicator indicator;
    /**
     * The adapter's data; it is refilled in place rather than reassigned, so the adapter keeps
     * seeing it.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();

    private PhotoPagerManager(Activity activity, HackyViewPager pager, View container, DotIndicator indicator) {
        this.activity = activity;
        this.pager = pager;
        this.container = container;
        this.indicator = indicator;
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes.
                indicator.setCurrentSelection(position);
            }
        });
        // Hidden until showPhoto is called.
        container.setVisibility(View.GONE);
    }

    public static PhotoPagerManager create(Activity activity, HackyViewPager pager, View container, DotIndicator indicator) {
        return new PhotoPagerManager(activity, pager, container, indicator);
    }

    /**
     * Shows the photos starting at index. originViewBounds are where the thumbnails sit on screen;
     * the viewer opens full screen over them.
     */
    public void showPhoto(ArrayList<String> photoAddress, ArrayList<Rect> originViewBounds, int index) {
        // A null or empty list leaves the viewer as it is; after destroy nothing is shown.
        if (pager == null || photoAddress == null || photoAddress.isEmpty()) return;
        photos.clear();
        photos.addAll(photoAddress);
        // Notified before the current item is set so the pager knows the new count. Because
        // getItemPosition returns POSITION_NONE, every page is rebuilt.
        adapter.notifyDataSetChanged();
        indicator.setDotCount(photos.size());
        // Clamps the start page into range. For example, index 7 with 3 photos opens page 2, and
        // -1 opens page 0.
        int current = Math.max(0, Math.min(index, photos.size() - 1));
        // false jumps to the page without a scroll animation.
        pager.setCurrentItem(current, false);
        // Set here as well because no page-change event fires when the pager is already on that
        // item.
        indicator.setCurrentSelection(current);
        container.setVisibility(View.VISIBLE);
    }

    public void hidePhoto() {
        // Only hides the viewer; the photos and pages stay until the next showPhoto replaces them.
        container.setVisibility(View.GONE);
    }

    /** Lets go of the pager and its photos; the manager shows nothing after this. */
    public void destroy() {
        photos.clear();
        if (pager != null) {
            // Detaching the adapter makes the pager destroy its page views.
            pager.setAdapter(null);
            pager = null;
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            // Each page gets a fresh ImageView that fills the pager and is scaled to fit without
            // cropping.
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on any photo closes the whole viewer.
                    hidePhoto();
                }
            });
            // The address is loaded exactly as given, so it must be a complete URI that the image
            // loader accepts.
            ImageLoader.getInstance().displayImage(photos.get(position), image);
            parent.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup parent, int position, Object object) {
            parent.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as stale on a data change, so photos from the previous list never
            // remain.
            return POSITION_NONE;
        }
    }
}
