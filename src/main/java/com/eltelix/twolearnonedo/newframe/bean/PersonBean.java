/*
 * Mutable holder for one person entry: an int personId plus four String fields, each exposed only
 * through a plain getter and setter with no checks. personCode is a String separate from the
 * numeric personId, and the two identifiers are set independently.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:人员实体(邀请)
 */
public class PersonBean {

    private int personId;
    private String personCode;
    private String realName;
    private String personImgUrl;
    private String identityName;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }
}
