/*
 * Shows the entries of a string array as dialog rows, in array order. getItem returns the string
 * at a position, and the id is the position itself. Text alignment is chosen once per adapter
 * through isCenter and is applied again on every bind.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

/**
 * The choices of a selection dialog, one row per entry of the given array, in its order (callers
 * index their own array by the clicked position). isCenter centres each row's text.
 */
public class DataSelectAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private boolean isCenter;
    private String[] items;

    public DataSelectAdapter(Context context, boolean isCenter, String[] items) {
        this.inflater = LayoutInflater.from(context);
        this.isCenter = isCenter;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array yields no rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // Positions index the array directly, so they must lie within 0 to length - 1.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_select_text);
        // Gravity is set on every call, not only on inflation. When not centred, the text sits at
        // the left, vertically centred.
        text.setGravity(isCenter ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
        text.setText(items[position]);
        return convertView;
    }
}
