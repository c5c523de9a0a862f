package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the IM SDK's message types the app sends: plain text, and custom (team notices). */
public enum MsgTypeEnum {
    text,
    custom
}
