/*
 * Maps the personal stay record in returnValue onto StayVillageDetailBean with Gson when the reply
 * is built.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.bean.StayVillageDetailBean;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * One personal stay record (GET_SITUATION_BY_USER_ID): returnValue is the record (null when absent).
 */
public class StayVillageDetailResponse extends BaseResponse {

    private StayVillageDetailBean stayVillageDetailBean;

    public StayVillageDetailResponse(JSONObject json) {
        super(json);
        // Without an object in returnValue nothing is parsed and the getter returns null. Gson is
        // only given the object re-serialised as text.
        JSONObject value = json.optJSONObject("returnValue");
        if (value != null) {
            stayVillageDetailBean = new Gson().fromJson(value.toString(), StayVillageDetailBean.class);
        }
    }

    public StayVillageDetailBean getStayVillageDetailBean() {
        return stayVillageDetailBean;
    }
}
