/*
 * Backs a ListView in which each row map shows a "content" label and an editable "number". Every
 * inflated view gets one RowHolder and one TextWatcher. The holder's row field points at the map
 * currently bound, so typing writes straight into that map. getView rebinds a recycled view by
 * first detaching the old map, then setting the texts, then attaching the new map.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The figures of a record form (工作组数据 etc.): one row per map, its "content" label and an editable
 * "number". What is typed goes back into the row's "number", which the screens then send. The number
 * field starts unfocusable so that a row click reaches the list; the screen makes it editable on click.
 */
public class CreatDocumentaryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<HashMap<String, Object>> rows;

    /**
     * The rows are kept by reference, so edits land in the caller's own maps.
     */
    public CreatDocumentaryAdapter(Context context, ArrayList<HashMap<String, Object>> rows) {
        this.inflater = LayoutInflater.from(context);
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_creat_documentary, parent, false);
            holder = new RowHolder();
            holder.content = (TextView) convertView.findViewById(R.id.create_documentary_tv_content);
            holder.number = (EditText) convertView.findViewById(R.id.create_documentary_cet_number);
            holder.number.setFocusable(false);
            // The watcher is added only when a view is inflated, not on each bind, so recycled
            // rows never gather extra watchers. It writes into whichever map holder.row names at
            // that moment.
            holder.number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // holder.row is null while getView is setting the text, so that programmatic
                    // change is not written back.
                    if (holder.row != null) {
                        holder.row.put("number", s.toString());
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        HashMap<String, Object> row = rows.get(position);
        // Without this step, setText below would fire the watcher and write the new row's number
        // into the previously bound map.
        holder.row = null;
        holder.content.setText(String.valueOf(row.get("content")));
        Object number = row.get("number");
        // A missing number shows as blank instead of "null".
        holder.number.setText(number == null ? "" : number.toString());
        // The map is attached only after its text is in place, so from here on only the user's
        // typing updates it.
        holder.row = row;
        return convertView;
    }

    private static class RowHolder {
        TextView content;
        EditText number;
        /**
         * The map currently bound to this view; null during rebinding.
         */
        HashMap<String, Object> row;
    }
}
