/*
 * Shows a list of people as RecyclerView rows through the UltimateRecyclerView adapter base, with
 * each person held as a map from string keys to values. onCreateViewHolder inflates a row, makes
 * this adapter its click handler and looks up the row's child views. onBindViewHolder fills the
 * row from the map at the matching index and stores that map as the row's tag. onClick reads the
 * tag back, so a registered listener receives the tapped person's map. The list comes from the
 * constructor or from setData, and a null list counts as zero rows.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

public class MeetPersonAdapter extends UltimateViewAdapter implements View.OnClickListener {
	private Context context;
	/**
	 * Rows in display order; each map is read by the keys USERNAME, ACCOUNT, POSITION and
	 * IMAGEURL, and the list is held by reference, not copied.
	 */
	private List<Map<String, Object>> listItems;

	private OnRecyclerViewItemClickListener mOnItemClickListener = null;

	public MeetPersonAdapter(Context context) {
		this.context = context;
	}


	public MeetPersonAdapter(Context context, List<Map<String, Object>> listItems) {
		this.context = context;
		this.listItems = listItems;
	}

	/**
	 * Swaps the held list and has the RecyclerView rebind every visible row; passing null empties
	 * the list, since getAdapterItemCount then returns zero.
	 */
	public void setData(List<Map<String, Object>> listItems) {
		this.listItems = listItems;
		notifyDataSetChanged();
	}


	@Override
	public void onClick(View view) {
		// With no listener registered, taps are dropped; the tag read here is the map stored by
		// onBindViewHolder.
		if (mOnItemClickListener != null) {
			//注意这里使用getTag方法获取数据
			mOnItemClickListener.onItemClick(view, view.getTag());
		}
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}


	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		// Holders built here skip the child-view lookups, so their text and image fields stay
		// null.
		return new MeetPartyGroupViewHolder(view, false);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_meetperson, parent, false);
		// One adapter instance handles clicks for every row, and onClick tells rows apart only by
		// each view's tag.
		v.setOnClickListener(this);
		RecyclerView.ViewHolder vh = new MeetPartyGroupViewHolder(v, true);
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
		return null == listItems ? 0 : listItems.size();
	}


	@Override
	public long generateHeaderId(int position) {
		int pos = position;
		if (customHeaderView != null) {
			pos = position - 1;//if you have custom header for recyclerview.
		}
		// The header id is the character code of the first decimal digit of pos, so rows 1, 10 and
		// 12 share id 49 ('1') while row 3 gets 51.
		return ("" + pos).charAt(0);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MeetPartyGroupViewHolder vh = (MeetPartyGroupViewHolder) holder;
		// With a custom header, adapter positions are shifted by one: position 0 is left to the
		// header and positions 1 through size are bound. Without a header, positions 0 through
		// size minus 1 are bound.
		if (position < getItemCount() && (customHeaderView != null ? position <= listItems.size() : position < listItems.size()) && (customHeaderView == null || position > 0)) {
			int pos = customHeaderView == null ? position : position - 1;//if you have custom header for recyclerview.

			// The shown rank is one-based, so list index 0 displays "1".
			vh.item_meet_person_position.setText("" + (pos + 1));
			// Concatenating with an empty string turns a missing key into the text "null" instead
			// of throwing.
			vh.item_meet_person_name.setText("" + listItems.get(pos).get("USERNAME"));
			vh.item_meet_person_id.setText("" + listItems.get(pos).get("ACCOUNT"));
			vh.item_meet_person_duty.setText("" + listItems.get(pos).get("POSITION"));
			if (!TextUtils.isEmpty("" + listItems.get(pos).get("IMAGEURL"))) {
				ImageLoaderUtil.displayImage("" + listItems.get(pos).get("IMAGEURL"), vh.item_meet_person_image);
			}
			// Stored here so that onClick can pass this row's map to the listener.
			vh.itemView.setTag(listItems.get(pos));

		}
	}


    public class MeetPartyGroupViewHolder extends UltimateRecyclerviewViewHolder {
        public TextView item_meet_person_position;
        public CircleImageView item_meet_person_image;
        public TextView item_meet_person_name;
        public TextView item_meet_person_id;
        public TextView item_meet_person_duty;
        
        public MeetPartyGroupViewHolder(View itemView, boolean isItem) {
            super(itemView);
        	
        	// Only rows built with isItem true resolve their child views.
        	if(isItem){
        		item_meet_person_position = (TextView) itemView.findViewById(R.id.item_meet_person_position);
                item_meet_person_image = (CircleImageView) itemView.findViewById(R.id.item_meet_person_image);
                item_meet_person_name = (TextView) itemView.findViewById(R.id.item_meet_person_name);
                item_meet_person_id = (TextView) itemView.findViewById(R.id.item_meet_person_id);
                item_meet_person_duty = (TextView) itemView.findViewById(R.id.item_meet_person_duty);
        	}
        	
        }
    }

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, Object data);
	}

	
	
}
