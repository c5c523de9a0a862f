/*
 * Maps the duty-list reply's returnValue onto a bean with Gson at construction.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.bean.SinceTheListingBean;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The duty list of an area (HUIMINTONG_LZQD): returnValue is {CONTENT} (null when absent).
 */
public class SinceTheListingResponse extends BaseResponse {

    private SinceTheListingBean sinceTheListingBean;

    public SinceTheListingResponse(JSONObject json) {
        super(json);
        // A missing or non-object returnValue leaves the bean null, and the getter then returns
        // null, so a caller has to null-check even a successful reply.
        JSONObject value = json.optJSONObject("returnValue");
        if (value != null) {
            sinceTheListingBean = new Gson().fromJson(value.toString(), SinceTheListingBean.class);
        }
    }

    public SinceTheListingBean getSinceTheListingBean() {
        return sinceTheListingBean;
    }
}
