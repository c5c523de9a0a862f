/*
 * Turns the member-list reply into BranchBean objects once, at construction.
 */
package com.eltelix.twolearnonedo.response;

import com.eltelix.twolearnonedo.bean.BranchBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a branch (PERSON_LIST): returnValue is an array of members.
 */
public class BranchResponse extends BaseResponse {

    private List<BranchBean> branchBeens = new ArrayList<BranchBean>();

    public BranchResponse(JSONObject json) {
        super(json);
        // A missing or non-array returnValue leaves the list empty rather than null.
        JSONArray array = json.optJSONArray("returnValue");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the size can be smaller than
                // the array's length.
                if (item != null) {
                    branchBeens.add(new BranchBean(item));
                }
            }
        }
    }

    public int getBranchBeensSize() {
        return branchBeens.size();
    }

    /**
     * Returns the internal list itself, so a caller's changes show in later calls.
     */
    public List<BranchBean> getBranchBeens() {
        return branchBeens;
    }
}
