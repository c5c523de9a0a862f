/*
 * Shows title/content maps as rows with an EditText and writes edits back into the caller's maps.
 * Each inflated row gets one TextWatcher. The watcher finds its current row through the EditText's
 * tag, which getView clears while setting the shown text and then points at the bound map. The
 * caller reads the edits from the same list it passed to setData.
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
import java.util.List;
import java.util.Map;

/**
 * Editable rows of the personal-info screen: each row map holds "title" and, when there is a value,
 * "content"; what the user types is kept back in the row's "content".
 */
public class PersonalInfoEditAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared by reference; edits land in these maps, not in copies.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    public PersonalInfoEditAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Map<String, Object>> list) {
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
        final EditText content;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_info_edit, parent, false);
            content = (EditText) convertView.findViewById(R.id.personal_info_content);
            // Added once per inflated view, not per bind, so a recycled EditText never stacks
            // watchers; the tag decides which map gets the text.
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object tag = content.getTag();
                    // The tag is null while getView resets the text, so that programmatic change
                    // is not written anywhere.
                    if (tag instanceof Map) {
                        ((Map<String, Object>) tag).put("content", s.toString());
                    }
                }
            });
        } else {
            // A recycled view already has its watcher.
            content = (EditText) convertView.findViewById(R.id.personal_info_content);
        }
        Map<String, Object> item = list.get(position);
        ((TextView) convertView.findViewById(R.id.personal_info_title)).setText(String.valueOf(item.get("title")));
        // The row is attached only after its text is set, so showing a row doesn't write into it.
        content.setTag(null);
        Object value = item.get("content");
        // A missing value shows as empty rather than "null"; this setText fires the watcher, which
        // does nothing while the tag is null.
        content.setText(value == null ? "" : String.valueOf(value));
        // From here on, typing in this row writes into this map, even after the view is recycled
        // and rebound to another map.
        content.setTag(item);
        return convertView;
    }
}
