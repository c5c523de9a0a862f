package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the IM SDK's message direction: sent by this account (Out) or to it (In). */
public enum MsgDirectionEnum {
    Out,
    In
}
