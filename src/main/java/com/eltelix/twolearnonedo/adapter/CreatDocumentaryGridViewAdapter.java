package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;

/**
 * The photos picked for a record form, one grid cell per bitmap.
 */
public class CreatDocumentaryGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Bitmap> bitmaps;

    public CreatDocumentaryGridViewAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.inflater = LayoutInflater.from(context);
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps == null ? 0 : bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_picture_grid, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_picture_grid)).setImageBitmap(bitmaps.get(position));
        return convertView;
    }
}
