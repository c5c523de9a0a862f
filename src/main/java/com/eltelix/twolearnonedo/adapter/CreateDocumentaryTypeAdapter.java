/*
 * Feeds a ListView with DocumentartTypeBean entries, showing each entry's TYPENAME in the shared
 * item_select_text row layout. getItem returns the bean itself, and the item id is simply the
 * position, so a click handler can look the bean up by position.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.DocumentartTypeBean;

import java.util.List;

/**
 * The stay-record types (纪实类型) offered in the record form's type dialog: each row shows TYPENAME.
 */
public class CreateDocumentaryTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<DocumentartTypeBean> list;

    public CreateDocumentaryTypeAdapter(Context context, List<DocumentartTypeBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty dialog rather than an exception.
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
        // Recycled rows are reused as they are; the text is reset on every call, so no stale name
        // stays visible.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_select_text)).setText(list.get(position).getTYPENAME());
        return convertView;
    }
}
