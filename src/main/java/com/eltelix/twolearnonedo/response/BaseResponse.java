/*
 * Base of every reply wrapper: subclasses pass the whole envelope here and parse returnValue
 * themselves.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.util.JsonUtil;

import org.json.JSONObject;

/**
 * A reply of the server in its envelope {code, returnValue, error}: successful when code is 200.
 */
public class BaseResponse {

    /** The reply as received. */
    public JSONObject json;

    public BaseResponse(JSONObject json) {
        this.json = json;
    }

    public boolean isSuccess() {
        // Any code other than 200 means failure, including the -1 fallback handed to JsonUtil.
        return JsonUtil.getIntValue(json, "code", "-1") == 200;
    }
}
