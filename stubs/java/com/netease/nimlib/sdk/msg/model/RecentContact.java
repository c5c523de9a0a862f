package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the IM SDK's recent contact: a session and its latest message. */
public interface RecentContact {
    String getContactId();

    String getContent();

    long getTime();
}
