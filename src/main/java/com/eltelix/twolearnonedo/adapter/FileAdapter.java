/*
 * Lists files in an UltimateRecyclerView and shows only the last path segment of each row's
 * "filename" entry. The adapter holds the caller's list by reference: setData and addData both
 * swap the list in and redraw, and removeData only animates a removal the caller has already made
 * in that list. Binding puts the row's map in the view's tag so the click handler can give it to
 * the listener set through setOnItemClickListener. When the library's header view is set, position
 * 0 is the header and data indices move down by one.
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
import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileAdapter extends UltimateViewAdapter implements View.OnClickListener{

    private List<Map<String, Object>> listItems;
    private Context context;

    /**
     * Starts with an empty list, so the count is zero until data arrives.
     */
    public FileAdapter(Context context) {
        listItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show up at the next
     * redraw.
     */
    public FileAdapter(Context context, List<Map<String, Object>> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    public void setData(List<Map<String, Object>> listItems) {
        this.listItems = listItems;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws everything, exactly as setData does; nothing is
     * appended here.
     */
    public void addData(List<Map<String, Object>> listItems) {
        this.listItems = listItems;
        this.notifyDataSetChanged();
    }

    /**
     * Drops the row at position from the screen; the caller has already taken it out of the list
     * it handed to addData, which this adapter shares.
     */
    public void removeData(int position) {
        // The position is an adapter position, so with a header row the data at index 2 is removed
        // with 3.
        notifyItemRemoved(position);
    }

    // 为item设置点击事件
    @Override
    public void onClick(View v) {
        // The map handed on is the one onBindViewHolder last stored in the tag; an unbound row
        // gives null.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, v.getTag());

    }

    // 创建一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    // 声明自定义的接口
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // 定义方法给外部设置点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class MeetPartyGroupViewHolder extends UltimateRecyclerviewViewHolder {
        public ImageView item_meetpartygroup_image;
        public TextView item_meetpartygroup_title;


        public MeetPartyGroupViewHolder(View itemView, boolean b) {
            super(itemView);
            // Only onCreateViewHolder passes true; holders from getViewHolder keep null fields.
            if (b) {
                item_meetpartygroup_image = (ImageView) itemView.findViewById(R.id.item_meetpartygroup_image);
                item_meetpartygroup_title = (TextView) itemView.findViewById(R.id.item_meetpartygroup_title);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MeetPartyGroupViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
        view.setOnClickListener(this);
        return new MeetPartyGroupViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public long generateHeaderId(int i) {
        // The id is the first character of the decimal index: index 25 gives '2', or 50; with a
        // header, index 0 gives "-1", so '-', or 45.
        return ("" + (customHeaderView != null ? i - 1 : i)).charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeetPartyGroupViewHolder vh = (MeetPartyGroupViewHolder) holder;
        // 有header时跳过header行，并将数据下标减一
        if (position < getItemCount() && (customHeaderView != null ? position <= listItems.size() : position < listItems.size()) && (customHeaderView == null ? true : position > 0)) {
            // The check above keeps positions 1 to size when a header exists, so position 1 reads
            // row 0.
            int pos = customHeaderView == null ? position : position - 1;
            // Splitting on "/" keeps only the last segment: "docs/2/report.pdf" shows
            // "report.pdf", and a name with no slash shows whole; a missing "filename" entry
            // throws on toString.
            String[] arr = listItems.get(pos).get("filename").toString().split("/");
            vh.item_meetpartygroup_title.setText(arr[arr.length-1]);
            vh.itemView.setTag(listItems.get(pos));

        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

}
