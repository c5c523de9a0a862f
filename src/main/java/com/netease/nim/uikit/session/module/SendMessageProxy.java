/*
 * Callbacks that message view holders use on their hosting screen to load avatars and nicknames,
 * send messages and handle taps on custom messages.
 */
package com.netease.nim.uikit.session.module;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendMessageProxy {

    boolean loadAvatar(IMMessage message, HeadImageView avatar, TextView avatarLeft);

    boolean sendMessage(IMMessage msg);

    boolean loadNick(IMMessage message, TextView name);

    void customClick(IMMessage message);
}
