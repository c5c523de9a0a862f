/*
 * Shows work summary maps as rows with a period label, the text and a commit state, and reports
 * taps. The caller empties the list with clearData and fills it with addData, which change the
 * list through UltimateViewAdapter's internal helpers. Each bound row's view is tagged with its
 * map, and the adapter, set as every row's click listener, passes that tag to the registered
 * listener.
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
import java.util.List;
import java.util.Map;

/**
 * Work summaries of one type and year: each row map holds SummaryId, SummaryContent, QuarterOrMonthVal
 * (Integer: the quarter or month; 0 for a year summary), IsCommit (Boolean) and PersonId.
 */
public class SummarizeAdapter extends UltimateViewAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Owned by the adapter; callers change it only through addData and clearData.
     */
    private List<Map<String, Object>> list;

    public SummarizeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<Map<String, Object>>();
    }

    public void addData(Map<String, Object> map) {
        // Appends through the base adapter's helper rather than list.add, so the base class
        // handles the insertion.
        insertLastInternal(list, map);
    }

    public void clearData() {
        // Empties the list through the base adapter's helper.
        removeAllInternal(list);
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            // The tag is the row map set in onBindViewHolder.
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
        // Built with isItem false, so onBindViewHolder leaves it unbound.
        return new SummarizeHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_summarize, parent, false);
        // One shared listener for all rows; the row's tag tells which summary was tapped.
        view.setOnClickListener(this);
        return new SummarizeHolder(view, true);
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
        // Each position gets its own id.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders from getViewHolder have no views and are left unbound.
        if (!(viewHolder instanceof SummarizeHolder) || !((SummarizeHolder) viewHolder).isItem) {
            return;
        }
        // A custom header takes adapter position 0, so rows shift down by one.
        int index = position - (customHeaderView != null ? 1 : 0);
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        SummarizeHolder holder = (SummarizeHolder) viewHolder;
        Map<String, Object> row = list.get(index);
        Object period = row.get("QuarterOrMonthVal");
        // Only a positive Integer counts as a period: 3 gives "第3期"; 0, null or a value of another
        // type gives "年度".
        holder.period.setText(period instanceof Integer && (Integer) period > 0 ? "第" + period + "期" : "年度");
        holder.content.setText(String.valueOf(row.get("SummaryContent")));
        // Committed only for Boolean.TRUE; the string "true" or a missing value reads as not
        // committed.
        boolean committed = Boolean.TRUE.equals(row.get("IsCommit"));
        holder.state.setText(committed ? "已提交" : "未提交");
        // Text and colour are both set on every bind so a recycled row never keeps another row's
        // state.
        holder.state.setTextColor(context.getResources().getColor(committed ? R.color.village_green : R.color.village_red));
        holder.itemView.setTag(row);
    }

    public class SummarizeHolder extends UltimateRecyclerviewViewHolder {
        private boolean isItem;
        private TextView period;
        private TextView content;
        private TextView state;

        public SummarizeHolder(View itemView, boolean isItem) {
            super(itemView);
            this.isItem = isItem;
            if (isItem) {
                period = (TextView) itemView.findViewById(R.id.tv_summarize_item_period);
                content = (TextView) itemView.findViewById(R.id.tv_summarize_item_content);
                state = (TextView) itemView.findViewById(R.id.tv_summarize_item_state);
            }
        }
    }
}
