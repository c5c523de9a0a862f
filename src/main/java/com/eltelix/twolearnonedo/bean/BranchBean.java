/*
 * Copies a member's four fields out of a JSONObject once, in the constructor, into read-only
 * fields.
 */
package com.eltelix.twolearnonedo.bean;

import org.json.JSONObject;

/**
 * A member of the user's branch as PERSON_LIST lists it (keys ID, USERNAME, POSITION, IMAGEURL).
 */
public class BranchBean {
    private String ID;
    private String USERNAME;
    private String POSITION;
    private String IMAGEURL;

    /**
     * optString yields "" for a missing key, so each getter returns an empty string rather than
     * null when the server leaves a field out.
     */
    public BranchBean(JSONObject json) {
        ID = json.optString("ID");
        USERNAME = json.optString("USERNAME");
        POSITION = json.optString("POSITION");
        IMAGEURL = json.optString("IMAGEURL");
    }

    public String getID() {
        return ID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }
}
