package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the IM SDK's recent contact: a session and its latest message. */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    long getTime();
}
