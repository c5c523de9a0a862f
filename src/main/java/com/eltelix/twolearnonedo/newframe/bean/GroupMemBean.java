/*
 * Holds one group member shown in a pick-people list: ids, names, picture and a check flag. Its
 * fields match DingMemBean one for one, but it is not Parcelable, so it cannot be put into an
 * Intent or Bundle as it is.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:群成员(选择人员)实体
 */
public class GroupMemBean {

    private int personId;
    private String personCode;
    private String realName;
    private String identityName;
    private String personImgUrl;
    /**
     * check starts false and changes only through setCheck.
     */
    private boolean check;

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

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
