/*
 * Feeds a chat ListView from a list of MessageBean. setData swaps in the list and asks the list
 * view to redraw. For each row, getView uses isMine to choose between the right bubble with only
 * the text and the left bubble with the sender's nick and text; the receive time is shown either
 * way.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.dao.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a meeting chat: own messages on the right, the others' on the left with the
 * sender's name, each with its time.
 */
public class MeetMsgAdapter extends BaseAdapter {

    private final Activity activity;
    private final UserBean me;
    private List<MessageBean> messages = new ArrayList<>();

    public MeetMsgAdapter(Activity activity, UserBean me) {
        this.activity = activity;
        this.me = me;
    }

    public void setData(List<MessageBean> messages) {
        // A null list becomes an empty one, so getCount and getView never meet null. The given
        // list is kept by reference, so later changes to it show on the next redraw.
        this.messages = messages == null ? new ArrayList<MessageBean>() : messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isMine(MessageBean message) {
        // An explicit isMySend flag wins. Only when it is null is the sender id compared with the
        // current user's id.
        if (message.getIsMySend() != null) return message.getIsMySend();
        // With no user, or a user without an id, the message counts as someone else's and goes on
        // the left.
        return me != null && me.getId() != null && me.getId().equals(message.getFrom());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view still holds the previous message's bubbles and texts, so the
        // visibilities and texts below are set again on every call.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_meet_msg, parent, false);
        }
        MessageBean message = messages.get(position);
        boolean mine = isMine(message);
        ((TextView) view.findViewById(R.id.meet_msg_time)).setText(message.getReceiveTime());
        // The two visibilities are always opposite, so exactly one bubble shows per row.
        view.findViewById(R.id.meet_msg_left).setVisibility(mine ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.meet_msg_right).setVisibility(mine ? View.VISIBLE : View.GONE);
        if (mine) {
            ((TextView) view.findViewById(R.id.meet_msg_right_text)).setText(message.getMessage());
        } else {
            ((TextView) view.findViewById(R.id.meet_msg_left_nick)).setText(message.getFromNick());
            ((TextView) view.findViewById(R.id.meet_msg_left_text)).setText(message.getMessage());
        }
        return view;
    }
}
