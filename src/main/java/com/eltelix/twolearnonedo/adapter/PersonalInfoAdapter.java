/*
 * Shows a list of title/content maps as read-only rows. setData swaps in the list, and getView
 * fills a recycled or new row from the map at that position, putting a fixed placeholder text in
 * place of a missing content.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Read-only rows of a profile list: each row map holds "title" and, when there is a value,
 * "content" (a row without it shows "未填写").
 */
public class PersonalInfoAdapter extends BaseAdapter {

    protected Context context;
    protected List<Map<String, Object>> list = new ArrayList<>();

    public PersonalInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Map<String, Object>> list) {
        // Kept by reference; a null list is allowed because getCount treats it as empty.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_info, parent, false);
        }
        Map<String, Object> item = list.get(position);
        ((TextView) convertView.findViewById(R.id.personal_info_title)).setText(String.valueOf(item.get("title")));
        Object content = item.get("content");
        ((TextView) convertView.findViewById(R.id.personal_info_content)).setText(content == null ? "未填写" : String.valueOf(content));
        return convertView;
    }
}
