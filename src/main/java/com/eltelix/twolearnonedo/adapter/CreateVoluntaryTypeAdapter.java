/*
 * Lists VoluntaryServiceTypeBean entries, showing each one's type name in the item_select_type
 * layout. The item id is the position, and getItem returns the bean, so a picker's click handler
 * can read the chosen type from it. A recycled row is refilled on every getView call.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.VoluntaryServiceTypeBean;

import java.util.List;

/**
 * Rows of the voluntary-service type picker (DialogPlus): one type name per row.
 */
public class CreateVoluntaryTypeAdapter extends BaseAdapter {

    private Activity activity;
    private List<VoluntaryServiceTypeBean> list;

    public CreateVoluntaryTypeAdapter(Activity activity, List<VoluntaryServiceTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // A view is inflated only when none is recycled; the name below is set on both paths.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_select_type, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.select_type_name)).setText(list.get(position).getTypename());
        return convertView;
    }
}
