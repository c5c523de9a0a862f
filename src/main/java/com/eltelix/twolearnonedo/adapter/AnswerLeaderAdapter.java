/*
 * Binds a list of server rows, each a string-keyed map, to tutor cards in an UltimateRecyclerView.
 * Rows come in one at a time through addData and are removed together by clearData, both through
 * the base class helpers. Each bound card is tagged with its row map, and a click hands that map
 * to the registered listener. Holders made by getViewHolder carry no views and are skipped when
 * binding.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The coaching leader's list of tutors: avatar (IMAGEURL file id), USERNAME, POSITION, MOBILE, the
 * questions put to each (QUESTCOUNT), those not yet answered (WHFCOUNT) and the answer rate (DTL).
 */
public class AnswerLeaderAdapter extends UltimateViewAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Each map holds one tutor's fields under the upper-case keys read in onBindViewHolder.
     */
    private List<Map<String, Object>> list;

    public AnswerLeaderAdapter(Context context) {
        this.context = context;
        list = new ArrayList<Map<String, Object>>();
    }

    public void addData(Map<String, Object> map) {
        insertLastInternal(list, map);
    }

    public void clearData() {
        removeAllInternal(list);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the row map set at bind time, so the listener receives the full row. A
            // view not yet bound gives a null tag.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders from here get isItem false, look up no child views, and are skipped in
        // onBindViewHolder.
        return new TutorHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_leader, parent, false);
        // The click listener sits on the card's root, which is also where the row tag is stored.
        view.setOnClickListener(this);
        return new TutorHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // There is no header holder; headers come only from the base class's customHeaderView.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public long generateHeaderId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof TutorHolder) || !((TutorHolder) viewHolder).isItem) {
            return;
        }
        // With a custom header, adapter position 3 maps to list index 2; without one, the two are
        // equal. Out-of-range positions are skipped.
        int index = position - (customHeaderView != null ? 1 : 0);
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        TutorHolder holder = (TutorHolder) viewHolder;
        Map<String, Object> row = list.get(index);
        // String.valueOf turns a missing key into the text "null", which is then shown as is.
        holder.name.setText(String.valueOf(row.get("USERNAME")));
        holder.position.setText(String.valueOf(row.get("POSITION")));
        holder.mobile.setText(String.valueOf(row.get("MOBILE")));
        // The server values are shown as given: QUESTCOUNT 10, WHFCOUNT 2 and DTL 80 read as
        // 提问：10, 未回复：2, 答题率：80%. The rate is not computed here.
        holder.count.setText("提问：" + row.get("QUESTCOUNT") + "    未回复：" + row.get("WHFCOUNT") + "    答题率：" + row.get("DTL") + "%");
        String image = String.valueOf(row.get("IMAGEURL"));
        // A missing key or a JSON null both become "null" through String.valueOf, so they fall
        // back to the default picture just like an empty id.
        if (image.isEmpty() || "null".equals(image)) {
            holder.image.setImageResource(R.mipmap.default_user_img);
        } else {
            // The id is appended straight to the download base URL, and ImageLoader loads it
            // asynchronously into the reused ImageView.
            ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + image, holder.image);
        }
        // The tag is reset on every bind, so a recycled card always reports the row it now shows.
        holder.itemView.setTag(row);
    }

    public class TutorHolder extends UltimateRecyclerviewViewHolder {
        private boolean isItem;
        private ImageView image;
        private TextView name;
        private TextView position;
        private TextView mobile;
        private TextView count;

        public TutorHolder(View itemView, boolean isItem) {
            super(itemView);
            this.isItem = isItem;
            // Only item holders look up their views; the fields of other holders stay null.
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.iv_answer_leader_image);
                name = (TextView) itemView.findViewById(R.id.tv_answer_leader_name);
                position = (TextView) itemView.findViewById(R.id.tv_answer_leader_position);
                mobile = (TextView) itemView.findViewById(R.id.tv_answer_leader_mobile);
                count = (TextView) itemView.findViewById(R.id.tv_answer_leader_count);
            }
        }
    }
}
