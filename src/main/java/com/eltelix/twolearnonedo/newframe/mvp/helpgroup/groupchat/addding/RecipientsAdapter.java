/*
 * ListView adapter that draws group members as rows with avatar, name, ID, identity and a
 * checkbox. Each bind copies the member's check flag to the checkbox and wires the checkbox back
 * to that member, so the member list itself holds the selection. Row views are reused through a
 * ViewHolder stored in the view tag.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.DingMemBean;

import java.net.URLDecoder;
import java.util.List;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class RecipientsAdapter extends BaseAdapter {

    /**
     * The caller's list is kept, not copied, so check changes made here show up in that same list.
     */
    private List<DingMemBean> memberBeen;
    private LayoutInflater layoutInflater;

    public RecipientsAdapter(Context context, List<DingMemBean> memberBeen) {

        this.layoutInflater = LayoutInflater.from(context);
        this.memberBeen = memberBeen;
    }

    @Override
    public int getCount() {
        return memberBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the DingMemBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only for new rows; a recycled row reuses the holder
        // kept in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_recipients, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.head_img = (ImageView) convertView.findViewById(R.id.head_img);
            viewHolder.head_name = (TextView) convertView.findViewById(R.id.head_name);
            viewHolder.head_id = (TextView) convertView.findViewById(R.id.head_id);
            viewHolder.head_iden = (TextView) convertView.findViewById(R.id.head_iden);
            viewHolder.head_check = (CheckBox) convertView.findViewById(R.id.head_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DingMemBean mem = memberBeen.get(position);
        ImageLoadUtils.loadCropCircleImage("http://" + (mem.getPersonImgUrl() == null ? null : URLDecoder.decode(mem.getPersonImgUrl())), viewHolder.head_img);
        viewHolder.head_name.setText(mem.getRealName());
        viewHolder.head_id.setText("ID:" + mem.getPersonCode());
        viewHolder.head_iden.setText(mem.getIdentityName());
        // The state is set from the bean on every bind, so a recycled row never keeps the previous
        // member's tick.
        viewHolder.head_check.setChecked(mem.isCheck());
        // A new listener replaces the old one on each bind, so a tap always writes into the member
        // now shown in the row.
        viewHolder.head_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mem.setCheck(((CheckBox) v).isChecked());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView head_img;
        private TextView head_name;
        private TextView head_id;
        private TextView head_iden;
        private CheckBox head_check;
    }
}
