/*
 * Shows search results held as maps in a RecyclerView, each row giving a name, unit and position.
 * Rows are appended one map at a time through either addData overload and cleared with clearData,
 * both through the base class's internal helpers. A tap on a row passes that row's map to the
 * OnRecyclerViewItemClickListener, since onBindViewHolder stores it as the row's tag.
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

public class LogSearchPreAdapter extends UltimateViewAdapter implements View.OnClickListener
{
    private Context          context;
    private List<Map<String, Object>> list;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LogSearchPreAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Same as the Map overload; both append the map at the end and notify the RecyclerView.
     */
    public void addData(HashMap map) {
        this.insertLastInternal(list, map);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the map bound in onBindViewHolder, or null for a view that was never
            // bound.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders made here get false and leave their text views null.
        return new AnswerNewHolder(view, false);
    }

    /**
     * 页面Item布局的设置
     * 该方法是Adapter中自带的自定义Item接口
     *
     * @param parent
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // 引入页面布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_log_search_pre, parent, false);
        v.setOnClickListener(this);
        AnswerNewHolder vh = new AnswerNewHolder(v, true);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes straight to the base class.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 获取item的type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 返回listview数量
     *
     * @return
     */
    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Returns the char code of the first character of the data index as a string; with no
        // header, positions 2, 20 and 200 all give '2' (50).
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        this.removeAllInternal(list);
    }

    /**
     * 添加数据
     *
     * @param map 每条数据要显示的内容
     */
    public void addData(Map map) {
        this.insertLastInternal(list, map);
    }

    /**
     * 对控件里面的数据进行赋值和业务逻辑代码处理
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerNewHolder mholderSubject = (AnswerNewHolder) holder;
        if (list == null) {
            return;
        }
        // Binds only data rows: with a header, positions 1 to list.size(), shifted down by one;
        // without one, 0 to list.size() - 1.
        if (position < getItemCount() && (customHeaderView != null ? position <= list.size() : position < list.size())
                && (customHeaderView == null || position > 0)) {
            int dataPosition = position - (customHeaderView == null ? 0 : 1);
            // Each map must hold UserName, UnitName and Position, since toString on a missing key
            // throws a NullPointerException.
            mholderSubject.tv_name.setText(list.get(dataPosition).get("UserName").toString());
            mholderSubject.unit_name_tv.setText("单位名称：" + list.get(dataPosition).get("UnitName").toString());
            mholderSubject.position_tv.setText("职务：" + list.get(dataPosition).get("Position").toString());

           // onClick reads this tag to pass the row's map to the listener.
           mholderSubject.itemView.setTag(list.get(dataPosition));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is built here.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public class AnswerNewHolder extends UltimateRecyclerviewViewHolder {
        private TextView tv_name;
        private TextView unit_name_tv;
        private TextView position_tv;

        public AnswerNewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only item rows look up their text views; with false all three stay null.
            if (isItem) {
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                unit_name_tv = (TextView) itemView.findViewById(R.id.unit_name_tv);
                position_tv = (TextView) itemView.findViewById(R.id.position_tv);
            }

        }
    }

}
