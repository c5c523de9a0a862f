package com.netease.nimlib;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

/** A message of the in-memory IM (stand-in for the IM SDK's message object). */
class InMemoryMessage implements IMMessage {

    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final MsgAttachment attachment;
    private String content;
    private String pushContent;
    private Map<String, Object> remoteExtension;
    String fromAccount;
    long time = System.currentTimeMillis();

    InMemoryMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                    MsgAttachment attachment, String fromAccount) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.fromAccount = fromAccount;
    }

    @Override public String getUuid() { return uuid; }
    /** One-to-one, the other account: the addressee for its sender, else the sender. */
    @Override public String getSessionId() {
        return sessionType == SessionTypeEnum.P2P && getDirect() == MsgDirectionEnum.In ? fromAccount : sessionId;
    }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public String getFromAccount() { return fromAccount; }

    /** No nickname travels with a message here; the app puts names in the remote extension. */
    @Override public String getFromNick() { return fromAccount; }

    @Override public long getTime() { return time; }
    /**
     * The direction is worked out on each call from the logged-in account. A message reads Out
     * while its sender is logged in, and In once another account or none is logged in. The SDK
     * keeps each message's direction with the message.
     */
    @Override public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(InMemoryIm.get().getAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }
}
