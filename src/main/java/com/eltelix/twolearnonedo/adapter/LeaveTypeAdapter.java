/*
 * Shows a list of strings as popup rows in item_select_text, in list order. getItem returns the
 * string, and the id is the position, so a caller can read the chosen type by position.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import java.util.List;

/**
 * The leave types (事假 / 病假 / 年休假) of the leave form's type popup, in the list's order.
 */
public class LeaveTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> types;

    /**
     * The activity is used only to obtain the inflater; the list is kept by reference.
     */
    public LeaveTypeAdapter(Activity activity, List<String> types) {
        this.inflater = LayoutInflater.from(activity);
        this.types = types;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled; the text is set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_select_text)).setText(types.get(position));
        return convertView;
    }
}
