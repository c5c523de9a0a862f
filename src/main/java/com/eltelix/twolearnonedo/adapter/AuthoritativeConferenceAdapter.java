/*
 * Shows a list of rows as cards with a round image, a title and a content line inside an
 * UltimateRecyclerView, where each row is a map with "title", "content" and "image" entries. Data
 * comes in through the second constructor or setData and is read in place, never copied.
 * onBindViewHolder puts each row's map into its view's tag, and the one shared click handler
 * passes that tag to the listener given to setOnItemClickListener. When the library's
 * customHeaderView is set, adapter position 0 is the header and each data index is the position
 * minus one.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

public class AuthoritativeConferenceAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private List<Map<String, Object>> listItems;
    private Context context;

    /**
     * Leaves the list null, which shows zero rows until setData is called.
     */
    public AuthoritativeConferenceAdapter(Context context) {
        this.context = context;
    }

    public AuthoritativeConferenceAdapter(Context context, List<Map<String, Object>> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    /**
     * Swaps in the list by reference and redraws every row; null is accepted and shows nothing,
     * since getAdapterItemCount counts it as zero.
     */
    public void setData(List<Map<String, Object>> data) {
        this.listItems = data;
        this.notifyDataSetChanged();
    }

    // 为item设置点击事件
    @Override
    public void onClick(View v) {
        // Every inflated row shares this handler; the data passed on is whatever onBindViewHolder
        // last put in the tag, so a row that was never bound reports null.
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

    public class GoodPartmemHolder extends UltimateRecyclerviewViewHolder {
        public CircleImageView item_image;
        public TextView title;
        public TextView content;



        public GoodPartmemHolder(View itemView, boolean b) {
            super(itemView);
            // Only holders built in onCreateViewHolder pass true; with false the three view fields
            // stay null.
            if (b) {
                item_image = (CircleImageView)itemView.findViewById(R.id.item_image);
                title = (TextView) itemView.findViewById(R.id.item_meetpartygroup_title);
                content = (TextView) itemView.findViewById(R.id.item_meetpartygroup_content);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new GoodPartmemHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodpartmem, parent, false);
        view.setOnClickListener(this);
        return new GoodPartmemHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public long generateHeaderId(int i) {
        // Builds a header id from the first character of the decimal index: without a header,
        // index 12 gives "12", then '1', which is 49; with a header, index 0 gives "-1", then '-',
        // which is 45.
        return ("" + (customHeaderView != null ? i - 1 : i)).charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodPartmemHolder vh = (GoodPartmemHolder) holder;
        // 有header时跳过header行，并将数据下标减一
        if (position < getItemCount() && (customHeaderView != null ? position <= listItems.size() : position < listItems.size()) && (customHeaderView == null ? true : position > 0)) {
            // The check above keeps positions 1 to size when a header exists, so the header at 0
            // is never read as data; position 1 then maps to row 0.
            int pos = customHeaderView == null ? position : position - 1;
            // Joining with "" turns a missing entry into the text "null" instead of throwing.
            vh.title.setText(""+ (listItems.get(pos).get("title")));
            vh.content.setText(""+ (listItems.get(pos).get("content")));
            // "image" must hold an Integer drawable resource id; any other type fails the cast,
            // and a missing entry fails on unboxing.
            vh.item_image.setImageResource((Integer) (listItems.get(pos).get("image")));

            vh.itemView.setTag(listItems.get(pos));

        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

}
