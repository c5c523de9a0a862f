/*
 * Plain data holder for one household's detail record: ten fields, each with a getter and setter
 * and no other logic. It neither extends BaseRequestBean nor implements Parcelable, so it carries
 * no token fields and cannot be written to a Parcel as it stands.
 */
package com.eltelix.twolearnonedo.newframe.bean;

//兵扶-贫困户详情
public class TaskPoorDetailBean {

    /**
     * familyNum, helpCrewCount, povertyImgCount and recipientsItemCount are ints that default to
     * 0, so a value never set cannot be told apart from a real zero.
     */
    private int familyNum;
    private int helpCrewCount;
    /**
     * personCode and povertyNo are Strings, so leading zeros or letters in them are kept exactly
     * as given, unlike the int personId.
     */
    private String personCode;
    private int personId;
    /**
     * Null until set; nothing here checks that it holds a URL.
     */
    private String personImgUrl;
    private int povertyImgCount;
    private String povertyNo;
    private String povertyReason;
    private String realName;
    private int recipientsItemCount;

    public int getFamilyNum() {
        return familyNum;
    }

    public void setFamilyNum(int familyNum) {
        this.familyNum = familyNum;
    }

    public int getHelpCrewCount() {
        return helpCrewCount;
    }

    public void setHelpCrewCount(int helpCrewCount) {
        this.helpCrewCount = helpCrewCount;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public int getPovertyImgCount() {
        return povertyImgCount;
    }

    public void setPovertyImgCount(int povertyImgCount) {
        this.povertyImgCount = povertyImgCount;
    }

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }

    public String getPovertyReason() {
        return povertyReason;
    }

    public void setPovertyReason(String povertyReason) {
        this.povertyReason = povertyReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRecipientsItemCount() {
        return recipientsItemCount;
    }

    public void setRecipientsItemCount(int recipientsItemCount) {
        this.recipientsItemCount = recipientsItemCount;
    }
}
