/*
 * Fills a grid with people found by a search, each person a map of string values. getView shows
 * USERNAME and AREANAME, adding " 第一书记" to the area when ZCISSJ equals "1". It then loads the
 * avatar from the meeting file download URL, or uses the default picture when no image id is
 * present.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import java.util.List;
import java.util.Map;

/**
 * The people found by the colleague search, one grid cell each: avatar (IMAGEURL file id), USERNAME
 * and AREANAME; ZCISSJ "1" marks a village secretary (第一书记).
 */
public class LeaderSelectAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Map<String, String>> list;

    public LeaderSelectAdapter(Context context, List<Map<String, String>> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid.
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
            convertView = inflater.inflate(R.layout.item_leader_select, parent, false);
        }
        // Every field is reset on each call, so recycled cells show only the current person.
        Map<String, String> person = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_leader_name)).setText(person.get("USERNAME"));
        ((TextView) convertView.findViewById(R.id.tv_leader_area)).setText(
                "1".equals(person.get("ZCISSJ")) ? person.get("AREANAME") + " 第一书记" : person.get("AREANAME"));
        ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_leader_image);
        String image = person.get("IMAGEURL");
        // The literal string "null" is treated like a missing or empty id. All three cases show
        // the default avatar, and the resource is set explicitly so a recycled cell drops its old
        // picture.
        if (image == null || image.isEmpty() || "null".equals(image)) {
            avatar.setImageResource(R.mipmap.default_user_img);
        } else {
            // The image id is appended to MEET_FILE_DOWNLOAD_URL to form the address.
            ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + image, avatar);
        }
        return convertView;
    }
}
