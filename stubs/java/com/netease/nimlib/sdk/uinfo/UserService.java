package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Map;

/** Stand-in for the IM SDK's user-profile service. */
public interface UserService {
    /** Updates fields of the logged-in account's profile. */
    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);

    /** A field of an account's profile, or null when never set. */
    Object getUserInfo(String account, UserInfoFieldEnum field);
}
