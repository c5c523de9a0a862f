/*
 * Binds voluntary-service record maps to rows with title, type, time, text and an optional photo,
 * and reports taps. Rows are added one at a time with addData and dropped with clearData through
 * the base adapter's helpers. Each bound row is tagged with its map, and the adapter, listening to
 * every row, passes that tag to the registered listener. A photo is loaded by appending its id to
 * TwoLearnConstant.MEET_FILE_DOWNLOAD_URL.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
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
 * The user's voluntary-service records; each row map holds title, typename, jstime, id, content and,
 * when the record has photos, the first photo's id under "xczp". A click reports the row's map.
 */
public class VoluntaryServiceAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private Activity activity;
    /**
     * Created empty; filled only through addData.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Null until setOnItemClickListener; taps are dropped while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VoluntaryServiceAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(Map<String, Object> map) {
        // Appends through the base adapter's helper so the base class handles the insertion.
        insertLastInternal(list, map);
    }

    public void clearData() {
        // Empties the list through the base adapter's helper.
        removeAllInternal(list);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag passed on is the row's map from onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Built with isItem false, so its views stay null.
        return new ServiceHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_voluntary_service, parent, false);
        // One shared listener for all rows; the tag identifies the record.
        v.setOnClickListener(this);
        return new ServiceHolder(v, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // The id is the char code of the first character of the row index as text: index 11 gives
        // '1' (49), index 3 gives '3' (51), and the header slot's -1 gives '-' (45). Rows whose
        // index starts with the same digit share an id.
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ServiceHolder) || list == null) {
            return;
        }
        // With a custom header at position 0, rows shift down by one.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        ServiceHolder vh = (ServiceHolder) holder;
        Map<String, Object> item = list.get(pos);
        vh.title.setText(String.valueOf(item.get("title")));
        vh.type.setText(String.valueOf(item.get("typename")));
        vh.time.setText(String.valueOf(item.get("jstime")));
        vh.content.setText(String.valueOf(item.get("content")));
        // Only null hides the photo; any other value, of any type, is appended to the download URL
        // as text.
        Object photo = item.get("xczp");
        if (photo != null) {
            // Visibility is set both ways because a recycled row may carry another record's image
            // state.
            vh.image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + photo, vh.image);
        } else {
            vh.image.setVisibility(View.GONE);
        }
        // Tagged with the map so onClick can report this record.
        vh.itemView.setTag(item);
    }

    /**
     * Holds the five views of item_voluntary_service; with isItem false they remain null.
     */
    public class ServiceHolder extends UltimateRecyclerviewViewHolder {
        public ImageView image;
        public TextView title, type, time, content;

        public ServiceHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                image = (ImageView) view.findViewById(R.id.voluntary_item_image);
                title = (TextView) view.findViewById(R.id.voluntary_item_title);
                type = (TextView) view.findViewById(R.id.voluntary_item_type);
                time = (TextView) view.findViewById(R.id.voluntary_item_time);
                content = (TextView) view.findViewById(R.id.voluntary_item_content);
            }
        }
    }
}
