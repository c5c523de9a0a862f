/*
 * Feeds a list of leave records into ListView rows, with each record a map read by fixed string
 * keys, and reuses inflated rows through a view holder stored as the row's tag. getView casts
 * every value it reads, so each map must hold each key with the expected type.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * function:个人请假列表适配器
 */
public class PersonLeaveAdapter extends BaseAdapter
{
    private Context context = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Keys read per row: Sign (drawable id), HeadPhoto (path appended to MEET_FILE_DOWNLOAD_URL),
     * Name, isPass and Time (strings), TextColor (colour int), and isShowRemind and isShowView
     * (View visibility constants).
     */
    private List<Map<String, Object>> data = null;

    public PersonLeaveAdapter(Context context, List<Map<String, Object>> data)
    {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // The list is read directly, so later changes to it show on the next layout pass.
        return data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is simply the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ListViewHolder listViewHolder = null;
        // Views are looked up only when a row is first inflated. Recycled rows take their holder
        // from the tag.
        if (convertView == null)
        {
            listViewHolder = new ListViewHolder();
            // With a null parent, the root layout's own layout attributes are not applied when
            // inflating.
            convertView = layoutInflater.inflate(R.layout.item_person_leave_approval_list, null);

            listViewHolder.ivSign = (ImageView) convertView.findViewById(R.id.item_person_leave_sign_ig);
            listViewHolder.civHeadPhoto = (CircleImageView) convertView.findViewById(R.id.item_person_leave_image_civ);
            listViewHolder.tvName = (TextView) convertView.findViewById(R.id.item_person_leave_name_tv);
            listViewHolder.tvisPass = (TextView) convertView.findViewById(R.id.item_person_leave_isapproval_tv);
            listViewHolder.tvProcessingTime = (TextView) convertView.findViewById(R.id.item_person_leave_time_tv);
            listViewHolder.ivRemind = (ImageView) convertView.findViewById(R.id.item_person_leave_remind_ig);
            listViewHolder.view1 = convertView.findViewById(R.id.item_person_leave_view);
            convertView.setTag(listViewHolder);
        } else
        {
            listViewHolder = (ListViewHolder) convertView.getTag();
        }

        // Unboxing casts throw NullPointerException when a key is missing and ClassCastException
        // when the stored type differs.
        listViewHolder.ivSign.setImageResource((int) data.get(position).get("Sign"));

        // A non-empty HeadPhoto is loaded from the meeting file download base URL. An empty one
        // falls back to the default user image.
        if (!StringUtils.isEmpty("" + data.get(position).get("HeadPhoto")))
        {
            ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + data.get(position).get("HeadPhoto"), listViewHolder.civHeadPhoto);
        } else
        {
            listViewHolder.civHeadPhoto.setImageResource(R.mipmap.default_user_img);
        }

        listViewHolder.tvName.setText((String) data.get(position).get("Name"));
        listViewHolder.tvisPass.setText((String) data.get(position).get("isPass"));
        listViewHolder.tvisPass.setTextColor((int) data.get(position).get("TextColor"));
        listViewHolder.tvProcessingTime.setText((String) data.get(position).get("Time"));
        // Each visibility value must be View.VISIBLE, View.INVISIBLE or View.GONE.
        listViewHolder.ivRemind.setVisibility((int) data.get(position).get("isShowRemind"));
        listViewHolder.view1.setVisibility((int) data.get(position).get("isShowView"));
        return convertView;
    }

    /**
     * Holds the row's child views so getView finds them once per inflated row.
     */
    private class ListViewHolder
    {
        public ImageView ivSign;
        public CircleImageView civHeadPhoto;
        public TextView tvName;
        public TextView tvisPass;
        public TextView tvProcessingTime;
        public ImageView ivRemind;
        public View view1;
    }

}
