/*
 * Shows notification beans as RecyclerView rows through the UltimateRecyclerView adapter base and
 * reports taps and long presses to one registered listener. onCreateViewHolder inflates each row
 * and makes this adapter both its click and its long-click handler. onBindViewHolder copies the
 * bean at the matching index into the row's text views and stores the bean as the row's tag. Both
 * handlers read that tag back, so the listener receives the pressed row's NotificationBean. The
 * list comes from the constructor or from setData, and a null list counts as zero rows.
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
import com.eltelix.twolearnonedo.dao.NotificationBean;

import java.util.List;

public class MessageAdapter extends UltimateViewAdapter implements View.OnClickListener, View.OnLongClickListener {

    private Context context;

    /**
     * Held by reference; getAdapterItemCount returns zero while it is null.
     */
    private List<NotificationBean> messageBeanList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	
	public MessageAdapter(Context context) {
		this.context = context;
	}

    public MessageAdapter(Context context, List<NotificationBean> messageBeanList) {
        this.context = context;
        this.messageBeanList = messageBeanList;
    }

    /**
     * Replaces the list and rebinds every visible row through notifyDataSetChanged.
     */
    public void setData(List<NotificationBean> messageBeanList) {
        this.messageBeanList = messageBeanList;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // v is the row's root view, whose tag is the bean stored at bind time; with no listener
        // the tap is dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is consumed even when no listener is registered, because true is returned
        // either way.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v, v.getTag());
        }
        // Returning true consumes the long press, so Android delivers no click on release.
        // One press reaches only onItemLongClick.
        return true;
    }
	
    /**
     * Both callbacks get the pressed row view and its tag, which is the NotificationBean bound to
     * that row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
        void onItemLongClick(View view, Object data);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built with isItem false look up no child views, so all their view fields stay
        // null.
        return new MessageHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        // The same adapter instance handles clicks and long presses for every row, and rows are
        // told apart only by their tags.
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        RecyclerView.ViewHolder vh = new MessageHolder(v, true);
        return vh;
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
        return null == messageBeanList ? 0 : messageBeanList.size();
    }


    @Override
    public long generateHeaderId(int position) {
        int pos = position;
        if (customHeaderView != null) {
            pos = position - 1;//if you have custom header for recyclerview.
        }
        // Returns the character code of the first decimal digit of pos. Without a header, position
        // 25 gives '2', which is 50; with a header, position 25 becomes pos 24 and still gives 50.
        return ("" + pos).charAt(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
       final MessageHolder vh = (MessageHolder) holder;
        // With a custom header, position 0 belongs to the header and positions 1 through size are
        // bound at index position minus 1. Without a header, positions 0 through size minus 1 are
        // bound directly.
        if (position < getItemCount() && (customHeaderView != null ? position <= messageBeanList.size() : position < messageBeanList.size()) && (customHeaderView == null || position > 0)) {
            int pos = customHeaderView == null ? position : position - 1;//if you have custom header for recyclerview.

            NotificationBean beean = messageBeanList.get(pos);

			// Bean fields map onto the views as follows: title into type, description into title,
			// message into content, and send time into time.
			vh.type.setText(beean.getTitle());
			vh.title.setText(beean.getDescription());
			vh.content.setText(beean.getMessage());
			vh.time.setText(beean.getSendtime());

            // Lets onClick and onLongClick hand this bean to the listener.
            vh.itemView.setTag(beean);

        }
    }


    public class MessageHolder extends UltimateRecyclerviewViewHolder { 
        public ImageView type_image ; 
        public TextView title,content,time;
        public TextView type;

        public MessageHolder(View view, boolean isItem) {
            super(view);
        	
        	// Only rows built with isItem true resolve their views: title_text, content_text,
        	// time_text and type_text fill title, content, time and type.
        	if(isItem){
                type_image = (ImageView) view.findViewById(R.id.type_image);
                title = (TextView) view.findViewById(R.id.title_text);
                content = (TextView) view.findViewById(R.id.content_text);
                time = (TextView) view.findViewById(R.id.time_text);
                type = (TextView) view.findViewById(R.id.type_text);
                
        	}
        	
        }

    }

	
}
