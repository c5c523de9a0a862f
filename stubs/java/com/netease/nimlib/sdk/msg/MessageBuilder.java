/*
 * Messages are made by the process's in-memory IM, not by the SDK itself.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Stand-in for the IM SDK's message factory: new outgoing messages from the logged-in account. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return InMemoryIm.get().newMessage(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return InMemoryIm.get().newMessage(sessionId, sessionType, MsgTypeEnum.custom,
                attachment == null ? null : attachment.toJson(true), attachment);
    }
}
