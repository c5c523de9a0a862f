/*
 * Shows a message as a title taken from its push content and a body taken from its content, with
 * no bubble background. Taps are passed to the hosting screen through SendMessageProxy.
 */
package com.netease.nim.uikit.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.module.SendMessageProxy;

public class TeamNoticeViewHolderText extends MsgViewHolderBase {

    private SendMessageProxy sendMessageProxy;

    public TeamNoticeViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_message_item_text;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        // The holder's context must implement SendMessageProxy, or this cast throws
        // ClassCastException when a row is bound.
        sendMessageProxy = (SendMessageProxy) context;
        TextView title = (TextView) findViewById(R.id.message_item_unsupport_title);
        TextView desc = (TextView) findViewById(R.id.message_item_unsupport_desc);

        title.setText(message.getPushContent());
        desc.setText(message.getContent());

        // A tap on the container passes the holder's current message to customClick.
        findViewById(R.id.message_item_unsupport_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessageProxy.customClick(message);
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Returns 0 for both sides instead of a background resource id.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * The same text as the body view.
     */
    protected String getDisplayText() {
        return message.getContent();
    }


}
