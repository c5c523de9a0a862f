/*
 * Copies ten string fields out of a JSONObject once, in the constructor; the class has only
 * getters, so a value never changes after that.
 */
package com.eltelix.twolearnonedo.bean;

import org.json.JSONObject;

/**
 * One branch member's details as GET_USEER_DETAIL returns them (IMAGEURL is a full image URL).
 */
public class BranchDetailBean {
    private String ACCOUNT;
    private String USERNAME;
    private String SEX;
    private String NATIONAL;
    private String POSITION;
    private String IMAGEURL;
    private String EXTEND_SGDZ;
    private String EXTEND_CNJN;
    private String EXTEND_DYSFG;
    private String EXTEND_DYZRQ;

    /**
     * optString yields "" for a missing key, so none of the getters ever returns null.
     */
    public BranchDetailBean(JSONObject json) {
        ACCOUNT = json.optString("ACCOUNT");
        USERNAME = json.optString("USERNAME");
        SEX = json.optString("SEX");
        NATIONAL = json.optString("NATIONAL");
        POSITION = json.optString("POSITION");
        IMAGEURL = json.optString("IMAGEURL");
        EXTEND_SGDZ = json.optString("EXTEND_SGDZ");
        EXTEND_CNJN = json.optString("EXTEND_CNJN");
        EXTEND_DYSFG = json.optString("EXTEND_DYSFG");
        EXTEND_DYZRQ = json.optString("EXTEND_DYZRQ");
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getSEX() {
        return SEX;
    }

    public String getNATIONAL() {
        return NATIONAL;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public String getEXTEND_SGDZ() {
        return EXTEND_SGDZ;
    }

    public String getEXTEND_CNJN() {
        return EXTEND_CNJN;
    }

    public String getEXTEND_DYSFG() {
        return EXTEND_DYSFG;
    }

    public String getEXTEND_DYZRQ() {
        return EXTEND_DYZRQ;
    }
}
