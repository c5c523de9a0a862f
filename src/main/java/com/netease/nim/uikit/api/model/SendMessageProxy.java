/*
 * Declares four hooks for an IMMessage: loading its avatar and its nickname into given views,
 * handling a click, and sending. All but the click hook return a boolean.
 */
package com.netease.nim.uikit.api.model;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendMessageProxy {

    boolean loadAvatar(IMMessage message, HeadImageView imageView);//重载该项，修改消息的头像（增加其他来源头像的解析）

    boolean loadNick(IMMessage message, TextView nameTextView);//重载该项，修改消息的昵称（增加昵称字段的解析）

    void customClick(IMMessage message);//点击事件

    boolean sendMessage(IMMessage message);
}
