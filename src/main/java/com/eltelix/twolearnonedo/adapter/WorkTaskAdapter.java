/*
 * Lists work tasks, each held as a map, in a recycler view. Each row shows the task title and its
 * start and end times with fixed label prefixes. The row's map is stored as the item view's tag,
 * so the click listener set through setOnItemClickListener receives that map. Rows are appended
 * through either addData overload and removed together by clearData.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkTaskAdapter extends UltimateViewAdapter implements View.OnClickListener{
    private Context context;
    /**
     * Each map must hold non-null "TaskTitle", "StartTime" and "EndTime" values, because binding
     * calls toString on each one.
     */
    private List<Map<String,Object>> list;
    public WorkTaskAdapter(Context context) {
        this.context = context;
        list = new ArrayList<Map<String,Object>>();
    }

    /**
     * Appends to the end through the base adapter's helper; it behaves the same as the Map
     * overload below.
     */
    public void addData(HashMap map) {
        insertLastInternal(list,map);
    }

    @Override
    public void onClick(View v) {
        // Pass the view and the data represented by this view to the click listener
        if (mOnItemClickListener!= null) {
            // Passes the map that onBindViewHolder stored as this row's tag.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    /**
     * Interface definition for a callback to be invoked when an item in this
     * view has been clicked.
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Callback method to be invoked when an item in this view has been
         * clicked.
         *
         * @param view
         *        The view that was clicked
         * @param data
         *        The data represented by this view
         */
        public void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener( OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders made here skip the view lookups, so their text fields stay null.
        return new AnswerNewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_task, parent, false);
        // The whole row is clickable and reports to this adapter's onClick.
        view.setOnClickListener(this);
        return new AnswerNewHolder(view, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only, not a header.
        return list==null ? 0 : list.size();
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
        // Uses the first character of the adjusted position's decimal text; position 25 gives '2',
        // and with a header position 0 gives '-'.
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    public void clearData() {
        removeAllInternal(list);
    }

    public void addData(Map map) {
        insertLastInternal(list,map);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        AnswerNewHolder holder = (AnswerNewHolder) viewHolder;
        // Skips positions outside the data; with a header, valid positions run from 1 to
        // list.size().
        if (list == null || position >= getItemCount() || (customHeaderView != null ? position > list.size() : position >= list.size())) {
            return;
        }
        if (customHeaderView != null && position <= 0) {
            return;
        }
        // Removes the header slot so adapter position 1 with a header reads list index 0.
        final int finalPosition = position - (customHeaderView != null ? 1 : 0);
        // A missing key or null value here throws a NullPointerException during binding.
        holder.mTvWorktaskTitle.setText(list.get(finalPosition).get("TaskTitle").toString());
        holder.mTvWorktaskStarttime.setText("开始时间："+list.get(finalPosition).get("StartTime").toString());
        holder.mTvWorktaskEndtime.setText("结束时间："+list.get(finalPosition).get("EndTime").toString());
        // Stores the row's map as its tag so onClick can pass the data on.
        holder.itemView.setTag(list.get(finalPosition));
    }

    public class AnswerNewHolder extends UltimateRecyclerviewViewHolder {
            private TextView mTvWorktaskTitle;
            private TextView mTvWorktaskStarttime;
            private TextView mTvWorktaskEndtime;
        public AnswerNewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Views are looked up only for item rows inflated by onCreateViewHolder.
            if (isItem) {
              mTvWorktaskTitle=(TextView)itemView.findViewById(R.id.tv_worktask_title);
              mTvWorktaskStarttime=(TextView)itemView.findViewById(R.id.tv_worktask_starttime);
              mTvWorktaskEndtime=(TextView)itemView.findViewById(R.id.tv_worktask_endtime);
            }
        }
    }
}
