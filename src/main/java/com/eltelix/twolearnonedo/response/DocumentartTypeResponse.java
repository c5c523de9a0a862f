/*
 * Parses the record-type reply with Gson rather than by hand; the mapping to ID and TYPENAME lives
 * in DocumentartTypeBean.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.bean.DocumentartTypeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stay-record types (ZCGZ_FINDJSTYPE): returnValue is an array of {ID, TYPENAME}.
 */
public class DocumentartTypeResponse extends BaseResponse {

    private List<DocumentartTypeBean> documentartTypeBeens = new ArrayList<DocumentartTypeBean>();

    public DocumentartTypeResponse(JSONObject json) {
        super(json);
        // Without an array in returnValue the list stays empty.
        JSONArray array = json.optJSONArray("returnValue");
        if (array != null) {
            // The JSONArray is turned back into text so Gson can map it. The anonymous TypeToken
            // subclass keeps the element type, which a plain List.class would lose, leaving
            // generic maps instead of beans.
            List<DocumentartTypeBean> types = new Gson().fromJson(array.toString(),
                    new TypeToken<List<DocumentartTypeBean>>() { }.getType());
            documentartTypeBeens.addAll(types);
        }
    }

    public List<DocumentartTypeBean> getDocumentartTypeBeens() {
        return documentartTypeBeens;
    }
}
