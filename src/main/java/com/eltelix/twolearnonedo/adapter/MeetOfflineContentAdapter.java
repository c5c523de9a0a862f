/*
 * Shows the non-empty file ids of an id array as a photo grid in an UltimateRecyclerView.
 * getAdapterItemCount and idAt both skip empty ids, so data index i always means the i-th
 * non-empty id. onBindViewHolder maps the adapter position to that index, loads the download URL
 * for the id and stores the id as the view tag. onClick reads the tag back and hands it to the
 * listener.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

/**
 * The photos of an offline meeting record: one row per file id, the picture loaded from the file
 * download URL; a click hands the row's file id to the listener (which zooms it). Empty ids
 * (an empty OFFLINEIMAGE) get no picture.
 */
public class MeetOfflineContentAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private final Activity activity;
    /**
     * Kept as given; empty entries stay in the array and are skipped on every count and lookup.
     */
    private final String[] imageIds;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public MeetOfflineContentAdapter(Activity activity, String[] imageIds) {
        this.activity = activity;
        // A null array becomes an empty one, giving zero rows.
        this.imageIds = imageIds == null ? new String[0] : imageIds;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ImageHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_meet_offline_image, parent, false);
        // The adapter is every row's click listener; the row's identity comes from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ImageHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        int count = 0;
        // The count is recomputed by a full scan on each call, because the array is never
        // filtered.
        for (String id : imageIds) {
            if (!TextUtils.isEmpty(id)) count++;
        }
        return count;
    }

    /** The i-th non-empty id. */
    private String idAt(int index) {
        for (String id : imageIds) {
            // index counts down only on non-empty ids. For example, with ids {"a", "", "b"} and
            // index 1: "a" sees 1 and leaves index at 0, "" is skipped, and "b" sees 0 and is
            // returned.
            if (!TextUtils.isEmpty(id) && index-- == 0) return id;
        }
        // Reached only when index is at or past the non-empty count; onBindViewHolder checks the
        // range before calling.
        return "";
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders built by getViewHolder have no image view, so they are left unbound.
        if (!(holder instanceof ImageHolder) || ((ImageHolder) holder).item_offline_image == null) return;
        // With a custom header, the header takes adapter position 0, so data starts at position 1.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= getAdapterItemCount()) return;
        String id = idAt(pos);
        ImageHolder vh = (ImageHolder) holder;
        ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + id, vh.item_offline_image);
        // onClick hands this tag to the listener, so it has to be the id of the row bound now, not
        // of an earlier row in a recycled view.
        vh.itemView.setTag(id);
    }

    public class ImageHolder extends UltimateRecyclerviewViewHolder {
        public ImageView item_offline_image;

        public ImageHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only inflated rows look up the image view; others keep it null, which is the check
            // onBindViewHolder uses.
            if (isItem) {
                item_offline_image = (ImageView) itemView.findViewById(R.id.item_offline_image);
            }
        }
    }
}
