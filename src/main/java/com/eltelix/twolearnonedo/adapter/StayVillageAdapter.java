/*
 * Lists one person's stay records in an UltimateRecyclerView, one map per row. Rows come either
 * from setData, which replaces the list, or from addData and clearData, which go through the base
 * adapter's helpers. onBindViewHolder maps the adapter position past an optional custom header,
 * fills title, date, place, record type and the optional first photo, and stores the map as the
 * row tag. onClick reads that tag back for the listener.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stay records (驻村纪实) of one person: title, date, place and the first photo of each record.
 * Rows are maps with the keys ZCTITLE, ZCJSDATE, DZ, ID, DATATYPE ("2" = group record) and, when the
 * record has photos, ZCXCZP (the first photo's file id).
 */
public class StayVillageAdapter extends UltimateViewAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by setData and changed in place by addData and clearData; may be null after
     * setData(null), which count and bind both allow.
     */
    private List<Map<String, Object>> list;

    public StayVillageAdapter(Context context) {
        this.context = context;
        list = new ArrayList<Map<String, Object>>();
    }

    /** Replaces the rows with the given (sorted) list. */
    public void setData(List<Map<String, Object>> data) {
        // Kept by reference, not copied; later changes by the caller show after the next notify.
        list = data;
        notifyDataSetChanged();
    }

    public void addData(Map<String, Object> map) {
        // Appends to whichever list setData last set.
        insertLastInternal(list, map);
    }

    public void clearData() {
        removeAllInternal(list);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The row's map, set as the item view tag in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stays null until set; onClick then does nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new StayVillageHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stay_village, parent, false);
        // One listener for all rows; the row's map travels in the view tag.
        view.setOnClickListener(this);
        return new StayVillageHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public long generateHeaderId(int position) {
        // Each position gets its own id, so no two rows share a header id.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders built by getViewHolder are not items and have no views to fill.
        if (!(viewHolder instanceof StayVillageHolder) || !((StayVillageHolder) viewHolder).isItem) {
            return;
        }
        // A custom header occupies position 0; for example, position 3 with a header binds list
        // index 2.
        int index = position - (customHeaderView != null ? 1 : 0);
        // Also guards against a null list or a position past the end after a change.
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        StayVillageHolder holder = (StayVillageHolder) viewHolder;
        Map<String, Object> row = list.get(index);
        // A missing title or date shows as "null" through String.valueOf.
        holder.title.setText(String.valueOf(row.get("ZCTITLE")));
        holder.date.setText(String.valueOf(row.get("ZCJSDATE")));
        Object place = row.get("DZ");
        // Both a missing DZ and the literal string "null" show as empty.
        holder.place.setText(place == null || "null".equals(place) ? "" : place.toString());
        // Only the String "2" counts as a group record; any other value, or a missing one, is
        // shown as a personal record.
        holder.type.setText("2".equals(row.get("DATATYPE")) ? "工作组纪实" : "个人纪实");
        Object pic = row.get("ZCXCZP");
        // Visibility is set on both branches because a recycled holder keeps the previous row's
        // visibility.
        if (pic != null) {
            holder.image.setVisibility(View.VISIBLE);
            // The first photo's file id is appended to the download base.
            ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + pic, holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // onClick hands this map to the listener, so it must be set on every bind.
        holder.itemView.setTag(row);
    }

    public class StayVillageHolder extends UltimateRecyclerviewViewHolder {
        private boolean isItem;
        private TextView title;
        private TextView date;
        private TextView place;
        private TextView type;
        private ImageView image;

        public StayVillageHolder(View itemView, boolean isItem) {
            super(itemView);
            // Kept so onBindViewHolder can tell item rows from holders whose views were never
            // looked up.
            this.isItem = isItem;
            if (isItem) {
                title = (TextView) itemView.findViewById(R.id.tv_stay_village_item_title);
                date = (TextView) itemView.findViewById(R.id.tv_stay_village_item_date);
                place = (TextView) itemView.findViewById(R.id.tv_stay_village_item_place);
                type = (TextView) itemView.findViewById(R.id.tv_stay_village_item_type);
                image = (ImageView) itemView.findViewById(R.id.iv_stay_village_item_image);
            }
        }
    }
}
