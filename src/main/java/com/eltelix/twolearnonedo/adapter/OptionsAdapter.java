/*
 * Drives the list of remembered accounts in the login popup. Each entry is a JSON string, parsed
 * on each getView into the text "account（username）". Row taps and delete-icon taps become Handler
 * messages carrying the row index, so the screen owning the handler and the list does the
 * selecting or removing.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.common.UserHistoryListPrefs;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Rows of the login screen's remembered-accounts popup. Each row is a JSON string of
 * UserHistoryListPrefs (account, username). Tapping a row sends what=1 with "selIndex" to the
 * handler; tapping its delete icon sends what=2 with "delIndex".
 */
public class OptionsAdapter extends BaseAdapter {

    private Activity activity;
    private Handler handler;
    /**
     * Shared with the caller by reference; the indices sent to the handler refer to this list.
     */
    private ArrayList<String> list;

    public OptionsAdapter(Activity activity, Handler handler, ArrayList<String> list) {
        this.activity = activity;
        this.handler = handler;
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.option_item, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.item_text);
            holder.imageView = (ImageView) convertView.findViewById(R.id.delImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JSONObject item = null;
        try {
            // Parsed on every bind; nothing parsed is cached.
            item = new JSONObject(list.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A string that fails to parse leaves item null, and the row shows empty text instead of
        // failing; optString gives "" for a missing key.
        String account = item == null ? "" : item.optString(UserHistoryListPrefs.ACCOUNT);
        String userName = item == null ? "" : item.optString(UserHistoryListPrefs.USERNAME);
        // Account "x" with username "y" shows "x（y）"; an empty username shows just "x".
        holder.textView.setText(userName.length() > 0 ? account + "（" + userName + "）" : account);

        // Listeners are replaced on every bind because a recycled row may now show a different
        // position; each one captures the position being bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(1, "selIndex", position);
            }
        });
        // A separate listener on the icon, so tapping delete sends only what=2, not the row's
        // select message.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(2, "delIndex", position);
            }
        });
        return convertView;
    }

    private void send(int what, String key, int position) {
        // A fresh Message for each tap, because a Message cannot be reused once it is queued.
        Message msg = new Message();
        msg.what = what;
        Bundle data = new Bundle();
        data.putInt(key, position);
        msg.setData(data);
        // Queued on the handler; the screen reacts when its looper processes the message, not
        // inside the click.
        handler.sendMessage(msg);
    }

    class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
