/*
 * Wraps the member-detail reply and builds the bean eagerly in the constructor.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.bean.BranchDetailBean;

import org.json.JSONObject;

/**
 * One branch member's details (GET_USEER_DETAIL): returnValue is the member (null when absent).
 */
public class BranchDetailResponse extends BaseResponse {

    private BranchDetailBean branchDetailBean;

    public BranchDetailResponse(JSONObject json) {
        super(json);
        // optJSONObject yields null when returnValue is missing or not an object, and then the
        // getter returns null, so callers must check it even when isSuccess is true.
        JSONObject value = json.optJSONObject("returnValue");
        if (value != null) {
            branchDetailBean = new BranchDetailBean(value);
        }
    }

    public BranchDetailBean getBranchDetailBean() {
        return branchDetailBean;
    }
}
