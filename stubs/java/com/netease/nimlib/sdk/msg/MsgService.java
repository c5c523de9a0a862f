package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Stand-in for the IM SDK's message service. */
public interface MsgService {

    /** Passed to setChattingAccount when no session is on screen. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Messages of one session, oldest first. */
    InvocationFuture<List<IMMessage>> queryMessageList(String sessionId, SessionTypeEnum sessionType);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** The session on screen: its incoming messages raise no status-bar notification. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
