/*
 * Lists daily work entries in an UltimateRecyclerView, showing each entry's content, day and
 * hours, and puts a red draft marker in front of entries that are not committed. The adapter owns
 * its list from construction. Callers append single maps through either addData overload and empty
 * the list with clearData, and both go through the library's internal insert and remove helpers on
 * that same list object. Binding stores the row's map in the view's tag, and the click handler
 * hands that map to the listener set through setOnItemClickListener. With a header view set,
 * position 0 is the header and data indices shift down by one.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

public class DailyWorkOnsiteAdapter extends UltimateViewAdapter implements View.OnClickListener{

    private List<Map<String, Object>> list;
    private Context context;

    public DailyWorkOnsiteAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A HashMap argument picks this overload at compile time; it does the same as the Map overload
     * at the end.
     */
    public void addData(HashMap map){
        insertLastInternal(list, map);
    }

    // 为item设置点击事件
    @Override
    public void onClick(View v) {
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

    public class AnswerNewHolder extends UltimateRecyclerviewViewHolder {

        private TextView mTvWorkSpecific ;
        private TextView mTvReleaseTime ;
        private  TextView mTvSpendhour;

        public AnswerNewHolder(View itemView, boolean b) {
            super(itemView);
            // Only onCreateViewHolder passes true, so holders from getViewHolder keep null text
            // fields.
            if (b) {
                mTvWorkSpecific = (TextView) itemView.findViewById(R.id.tv_work_specific);
                mTvReleaseTime = (TextView)  itemView.findViewById(R.id.tv_release_time);
                mTvSpendhour = (TextView)  itemView.findViewById(R.id.tv_release_spendhour);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new AnswerNewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_work_onsite, parent, false);
        view.setOnClickListener(this);
        return new AnswerNewHolder(view, true);
    }


    /**
     * Both this and getItemViewType hand off to the library, which tells header, footer and normal
     * rows apart.
     */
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
        return list == null ? 0 : list.size();
    }

    @Override
    public long generateHeaderId(int i) {
        // Header ids come from the first character of the decimal index: index 7 gives '7', or 55;
        // with a header, index 0 gives "-1", so '-', or 45.
        return ("" + (customHeaderView != null ? i - 1 : i)).charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerNewHolder vh = (AnswerNewHolder) holder;
        if (list == null) {
            return;
        }
        if (position < getItemCount() && (customHeaderView != null ? position <= list.size() : position < list.size()) && (customHeaderView == null ? true : position > 0)) {
            // With a header, position 1 maps to row 0; the check above never lets the header at
            // position 0 through.
            int pos = customHeaderView == null ? position : position - 1;

            // "IsCommit" must hold a Boolean, and false marks a draft; a missing entry fails on
            // unboxing.
            if((Boolean)list.get(pos).get("IsCommit") == false){

                // The draft prefix is four characters, so the span from 0 to 4 below colors
                // exactly the prefix; for example "Checked pump\nline" becomes the prefix plus
                // "Checked pumpline", and only its first four characters turn red.
                String str = "(草稿)" + list.get(pos).get("SpecificWorkContent").toString().replace("\n","");

                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span
                // uncolored.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), 0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                vh.mTvWorkSpecific.setText(style);
            }else{
                vh.mTvWorkSpecific.setText(list.get(pos).get("SpecificWorkContent").toString().replace("\n",""));
            }

            vh.mTvReleaseTime.setText(list.get(pos).get("WhichDay").toString());
            // A "WorkHours" value of 2.5 shows as "用时2.5h"; each field here is read with toString,
            // so a missing entry throws.
            vh.mTvSpendhour.setText("用时"+list.get(pos).get("WorkHours").toString()+"h");

            vh.itemView.setTag(list.get(pos));
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * Goes through the library helper instead of replacing the list, so the same list object keeps
     * taking later addData calls.
     */
    public void clearData(){
        removeAllInternal(list);
    }

    /**
     * Appends one map at the end; for binding to work, the map needs "IsCommit",
     * "SpecificWorkContent", "WhichDay" and "WorkHours".
     */
    public void addData(Map map){
        insertLastInternal(list, map);
    }
}
