package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the IM SDK's session types: none, one-to-one, team. */
public enum SessionTypeEnum {
    None,
    P2P,
    Team
}
