/*
 * Builds a one-field profile change for the IM user service and passes the caller's callback on to
 * the returned request.
 */
package com.eltelix.twolearnonedo.IM;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Updates a field of the logged-in user's IM profile (e.g. the avatar); the callback gets the IM's
 * result code.
 */
public class UserUpdateHelper {

    public static void update(UserInfoFieldEnum field, Object value, RequestCallbackWrapper<Void> callback) {
        // The map holds only the given field, with capacity 1. Calling update twice sends two
        // separate requests, each with its own callback.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<UserInfoFieldEnum, Object>(1);
        fields.put(field, value);
        // The service is looked up on every call. The callback is attached after the request has
        // been issued.
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}
