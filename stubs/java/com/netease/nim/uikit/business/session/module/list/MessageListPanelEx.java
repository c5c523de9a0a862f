/*
 * Every message is drawn as text in a single row layout, and a custom message gets its push text
 * as a title. The UI kit's own message list instead draws each message type, such as pictures and
 * voice, with a view holder of its own.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.SendMessageProxy;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's message list: one session's messages, oldest first, each with avatar,
 * name and text (a custom message shows its push text as a title and is clickable). Avatar, name
 * and clicks go through the screen's SendMessageProxy when it is one.
 */
public class MessageListPanelEx {

    private final Activity activity;
    private final String sessionId;
    private final ListView listView;
    private final List<IMMessage> messages = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    public MessageListPanelEx(Activity activity, String sessionId, ListView listView) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.listView = listView;
        listView.setAdapter(adapter);
    }

    /** Shows messages loaded from the session's history or received. */
    public void addMessages(List<IMMessage> list) {
        for (IMMessage message : list) {
            if (sessionId != null && sessionId.equals(message.getSessionId()) && !contains(message)) {
                messages.add(message);
            }
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    /** Shows a message just sent in this session. */
    public void onMsgSend(IMMessage message) {
        List<IMMessage> one = new ArrayList<>();
        one.add(message);
        addMessages(one);
    }

    private boolean contains(IMMessage message) {
        for (IMMessage shown : messages) {
            if (shown.getUuid().equals(message.getUuid())) {
                return true;
            }
        }
        return false;
    }

    private SendMessageProxy proxy() {
        return activity instanceof SendMessageProxy ? (SendMessageProxy) activity : null;
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public IMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
            final IMMessage message = getItem(position);
            boolean out = message.getDirect() == MsgDirectionEnum.Out;
            HeadImageView left = row.findViewById(R.id.nim_message_avatar_left);
            HeadImageView right = row.findViewById(R.id.nim_message_avatar_right);
            HeadImageView avatar = out ? right : left;
            left.setVisibility(out ? View.INVISIBLE : View.VISIBLE);
            right.setVisibility(out ? View.VISIBLE : View.INVISIBLE);
            avatar.setOnLongClickListener(null);
            avatar.setImageResource(R.drawable.nim_avatar_default);
            LinearLayout body = row.findViewById(R.id.nim_message_body);
            body.setGravity(out ? android.view.Gravity.END : android.view.Gravity.START);
            TextView nick = row.findViewById(R.id.nim_message_nick);
            nick.setCompoundDrawables(null, null, null, null);
            nick.setText(message.getFromNick());
            boolean custom = message.getMsgType() == MsgTypeEnum.custom;
            TextView title = row.findViewById(R.id.nim_message_title);
            title.setVisibility(custom ? View.VISIBLE : View.GONE);
            title.setText(message.getPushContent());
            TextView content = row.findViewById(R.id.nim_message_content);
            content.setText(message.getContent());
            content.setBackgroundResource(out ? R.drawable.nim_bubble_out : R.drawable.nim_bubble_in);
            final SendMessageProxy proxy = proxy();
            if (proxy != null) {
                proxy.loadAvatar(message, avatar);
                proxy.loadNick(message, nick);
            }
            body.setOnClickListener(custom && proxy != null ? v -> proxy.customClick(message) : null);
            body.setClickable(custom && proxy != null);
            return row;
        }
    }
}
