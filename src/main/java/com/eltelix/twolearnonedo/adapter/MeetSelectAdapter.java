/*
 * Base for the fixed-choice lists of the meeting pickers: row i is a plain TextView showing
 * items[i]. The row is built in code, its padding and gravity depending on isGrid.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A list of fixed choices for a DialogPlus picker of the meeting screens; row i shows items[i].
 * isGrid centres the text (grid dialogs), otherwise it starts at the left.
 */
abstract class MeetSelectAdapter extends BaseAdapter {

    private final Activity activity;
    private final boolean isGrid;
    private final String[] items;

    MeetSelectAdapter(Activity activity, boolean isGrid, String[] items) {
        this.activity = activity;
        this.isGrid = isGrid;
        // Kept by reference; getCount, getItem and getView read it directly.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter creates is a bare TextView, so a recycled view can be cast
        // straight back.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(activity);
            // 14 dp in pixels; for example, a density of 2.0 gives 28 px on each side.
            int padding = (int) (activity.getResources().getDisplayMetrics().density * 14);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            // The gravity is set only when the row is created; a recycled row keeps it, which
            // holds because isGrid is fixed per adapter.
            row.setGravity(isGrid ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        row.setText(items[position]);
        return row;
    }
}
