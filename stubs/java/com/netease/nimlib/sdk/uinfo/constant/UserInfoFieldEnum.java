package com.netease.nimlib.sdk.uinfo.constant;

/** Stand-in for the IM SDK's user-profile fields the app updates. */
public enum UserInfoFieldEnum {
    AVATAR
}
