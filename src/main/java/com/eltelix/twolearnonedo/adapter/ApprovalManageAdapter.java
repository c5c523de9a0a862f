/*
 * Shows leave and trip requests, each held as a map of display values, in an UltimateRecyclerView
 * list, and passes row clicks on to a listener. onCreateViewHolder inflates a row and makes the
 * adapter itself that row's click handler. onBindViewHolder copies one map's values into the row's
 * views and tags the row with the map. onClick then hands that same map to the listener set
 * through setOnItemClickListener. setData swaps the list reference and redraws every row.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.eltelix.twolearnonedo.R;

import java.util.List;
import java.util.Map;

/**
 * Leave and trip requests in the approval lists. Each row map carries the display keys that
 * AttendanceApprovalUtil puts (LinearLayout: frame image, CircleImageView: icon, isApprovalTitle,
 * ApprovalNeed, LeaveType, isApproval: state text, Color: its colour, isShow: visibility of the
 * "needs approval" mark) and the request's StartTime and EndTime.
 */
public class ApprovalManageAdapter extends UltimateViewAdapter implements View.OnClickListener {
    private Context context;
    private List<Map<String, Object>> list;

    /**
     * The list is kept by reference, so the caller's later edits show only after a
     * notifyDataSetChanged.
     */
    public ApprovalManageAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<Map<String, Object>> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set. The tag is the row map that
        // onBindViewHolder stored on the view.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ApprovalHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_approval_manage, parent, false);
        // One handler, the adapter, serves every row and tells rows apart only by their tag.
        view.setOnClickListener(this);
        return new ApprovalHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so setData(null) shows no rows.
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
        // Every position gets its own header id, e.g. position 3 gives 3.
        return position;
    }

    /**
     * A missing key or a null value gives the empty string rather than the text "null". For
     * example, a row without EndTime shows its StartTime followed by " 至 " and nothing after it.
     */
    private static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : value.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof ApprovalHolder) || !((ApprovalHolder) viewHolder).isItem) {
            return;
        }
        // With a custom header present, adapter position 1 maps to list index 0, so the header's
        // slot is subtracted before indexing.
        int index = position - (customHeaderView != null ? 1 : 0);
        // Positions that fall outside the list, after the header shift, return without binding.
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        ApprovalHolder holder = (ApprovalHolder) viewHolder;
        Map<String, Object> row = list.get(index);
        // A resource id is applied only when the value is an Integer. Otherwise the recycled view
        // keeps the background it already had.
        if (row.get("LinearLayout") instanceof Integer) {
            holder.frame.setBackgroundResource((Integer) row.get("LinearLayout"));
        }
        if (row.get("CircleImageView") instanceof Integer) {
            holder.icon.setImageResource((Integer) row.get("CircleImageView"));
        }
        holder.title.setText(text(row, "isApprovalTitle"));
        holder.need.setText(text(row, "ApprovalNeed"));
        // Type and LeaveType are joined with no separator, so a row holding only one of them shows
        // just that one.
        holder.leaveType.setText(text(row, "Type") + text(row, "LeaveType"));
        holder.time.setText(text(row, "StartTime") + " 至 " + text(row, "EndTime"));
        holder.state.setText(text(row, "isApproval"));
        if (row.get("Color") instanceof Integer) {
            holder.state.setTextColor((Integer) row.get("Color"));
        }
        // isShow must hold a View visibility constant boxed as an Integer. A missing value or any
        // other type hides the mark.
        holder.mark.setVisibility(row.get("isShow") instanceof Integer ? (Integer) row.get("isShow") : View.GONE);
        // The whole row map becomes the tag, which onClick later passes to the listener.
        holder.itemView.setTag(row);
    }

    public class ApprovalHolder extends UltimateRecyclerviewViewHolder {
        /**
         * Records whether the views were looked up. It is false for holders from getViewHolder,
         * whose view fields stay null.
         */
        private boolean isItem;
        private LinearLayout frame;
        private ImageView icon;
        private TextView title;
        private TextView need;
        private TextView leaveType;
        private TextView time;
        private TextView state;
        private View mark;

        public ApprovalHolder(View itemView, boolean isItem) {
            super(itemView);
            this.isItem = isItem;
            if (isItem) {
                frame = (LinearLayout) itemView.findViewById(R.id.ll_approval_item_frame);
                icon = (ImageView) itemView.findViewById(R.id.iv_approval_item_icon);
                title = (TextView) itemView.findViewById(R.id.tv_approval_item_title);
                need = (TextView) itemView.findViewById(R.id.tv_approval_item_need);
                leaveType = (TextView) itemView.findViewById(R.id.tv_approval_item_type);
                time = (TextView) itemView.findViewById(R.id.tv_approval_item_time);
                state = (TextView) itemView.findViewById(R.id.tv_approval_item_state);
                mark = itemView.findViewById(R.id.tv_approval_item_mark);
            }
        }
    }
}
