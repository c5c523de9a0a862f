/*
 * Lists the members of a branch in an UltimateRecyclerView, each row showing a name, a position
 * and an avatar. onCreateViewHolder inflates a row and makes the adapter its click handler.
 * onBindViewHolder fills the row from the BranchBean at the header-adjusted index and tags the row
 * with that bean, and onClick forwards the tag to the listener. setData replaces the list and
 * redraws.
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
import com.eltelix.twolearnonedo.bean.BranchBean;
import com.eltelix.twolearnonedo.util.ImageLoaderUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The members of the user's branch (BranchBean rows). A click reports the row's BranchBean.
 */
public class BranchAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private Context context;
    private List<BranchBean> list;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BranchAdapter(Context context, List<BranchBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<BranchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    /**
     * Passing null stops clicks from being reported.
     */
    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new BranchHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_branch, parent, false);
        // The adapter is the single click handler for all rows; the tag set at bind time
        // identifies the row.
        v.setOnClickListener(this);
        return new BranchHolder(v, true);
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
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // The header id is the character code of the first digit of the list index. For example,
        // index 12 becomes "12", then '1', then 49, so indexes 1, 10 to 19 and 100 on all share id
        // 49. With a custom header, position 0 becomes "-1" and its id is the code of '-'.
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof BranchHolder) || list == null) {
            return;
        }
        // With a custom header, adapter position 1 is list index 0. Any index outside the list
        // returns without binding.
        int pos = customHeaderView == null ? position : position - 1;
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        BranchHolder vh = (BranchHolder) holder;
        BranchBean bean = list.get(pos);
        vh.name.setText(bean.getUSERNAME());
        vh.position.setText(bean.getPOSITION());
        // A null or empty URL gets the default avatar explicitly, so a recycled row never keeps
        // the previous person's picture.
        if (!StringUtils.isEmpty(bean.getIMAGEURL())) {
            ImageLoaderUtil.displayImage(bean.getIMAGEURL(), vh.image);
        } else {
            vh.image.setImageResource(R.mipmap.default_user_img);
        }
        // The bean stored as the tag is what onClick reports.
        vh.itemView.setTag(bean);
    }

    public class BranchHolder extends UltimateRecyclerviewViewHolder {
        public CircleImageView image;
        public TextView name, position;

        /**
         * Only item rows look up their views; holders made by getViewHolder leave all three fields
         * null.
         */
        public BranchHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                image = (CircleImageView) view.findViewById(R.id.branch_item_image);
                name = (TextView) view.findViewById(R.id.branch_item_name);
                position = (TextView) view.findViewById(R.id.branch_item_position);
            }
        }
    }
}
