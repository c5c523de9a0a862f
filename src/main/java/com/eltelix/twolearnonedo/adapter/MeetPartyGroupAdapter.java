/*
 * Lists meetings in an UltimateRecyclerView, one map per row, added one at a time by addData and
 * emptied by clearData. onBindViewHolder maps the adapter position past an optional custom header
 * and fills the title, a three-line summary and an online or offline marker. It then stores the
 * map as the row tag, which onClick passes to the listener.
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
import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The meeting list: one row per meeting map (THEME, MEETINGTYPE, TIME, ADDRESS as display texts,
 * TYPE "1" online / "2" offline). A row click hands the row's map to the listener.
 */
public class MeetPartyGroupAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private final Activity activity;
    /**
     * Final and only changed through the base adapter's helpers, which receive this list itself;
     * getAdapterItemCount and onBindViewHolder read the same list.
     */
    private final List<Map<String, Object>> listItems = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public MeetPartyGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(Map<String, Object> item) {
        // Appends at the end, so rows keep the order in which they were added.
        insertLastInternal(listItems, item);
    }

    public void clearData() {
        removeAllInternal(listItems);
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
        return new MeetPartyGroupViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_meetpartygroup, parent, false);
        // One listener for all rows; which meeting was clicked comes from the tag.
        view.setOnClickListener(this);
        return new MeetPartyGroupViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return listItems.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // The id is the char code of the first character of the decimal data index. Position 12
        // without a header gives "12", so '1', so 49, the same id as positions 1 and 10 to 19.
        // With a header, position 0 gives "-1", so '-'.
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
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
        // Only rows made by onCreateViewHolder have their views; others are skipped.
        if (!(holder instanceof MeetPartyGroupViewHolder) || ((MeetPartyGroupViewHolder) holder).item_meetpartygroup_title == null) return;
        // A custom header occupies position 0, so data index = position - 1.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= listItems.size()) return;
        MeetPartyGroupViewHolder vh = (MeetPartyGroupViewHolder) holder;
        Map<String, Object> item = listItems.get(pos);
        // String concatenation turns a missing THEME into the text "null" rather than throwing.
        vh.item_meetpartygroup_title.setText("" + item.get("THEME"));
        // The type, time and address go on three lines; a missing one shows as "null".
        vh.item_meetpartygroup_content.setText(item.get("MEETINGTYPE") + "\n" + item.get("TIME") + "\n" + item.get("ADDRESS"));
        // "1".equals on the raw value: only the String "1" picks the online shape. Anything else,
        // including null or an Integer 1, gets the offline shape.
        vh.item_meetpartygroup_image.setImageResource("1".equals(item.get("TYPE"))
                ? R.drawable.meet_online_shape : R.drawable.meet_offline_shape);
        // The whole map becomes the tag, so the listener receives every field of the meeting, not
        // just the shown ones.
        vh.itemView.setTag(item);
    }

    public class MeetPartyGroupViewHolder extends UltimateRecyclerviewViewHolder {
        public ImageView item_meetpartygroup_image;
        public TextView item_meetpartygroup_title;
        public TextView item_meetpartygroup_content;

        public MeetPartyGroupViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Holders from getViewHolder skip the lookups and leave the views null.
            if (isItem) {
                item_meetpartygroup_image = (ImageView) itemView.findViewById(R.id.item_meetpartygroup_image);
                item_meetpartygroup_title = (TextView) itemView.findViewById(R.id.item_meetpartygroup_title);
                item_meetpartygroup_content = (TextView) itemView.findViewById(R.id.item_meetpartygroup_content);
            }
        }
    }
}
