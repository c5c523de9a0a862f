/*
 * Holds one friend entry as plain fields with getters and setters. The image URL starts as an
 * empty string, not null, and every other field keeps its Java default until set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:个人好友实体
 */
public class FriendBean {

    private String friendPersonCode;
    private int friendPersonId;
    /**
     * Starts empty rather than null, so reads are non-null until a caller passes null to the
     * setter.
     */
    private String friendPersonImgUrl = "";
    private int id;
    /**
     * Numeric code whose text form is kept separately in politiLandscapeName; the two are not
     * linked.
     */
    private int politiLandscape;
    private String politiLandscapeName;
    private String realName;

    public String getFriendPersonCode() {
        return friendPersonCode;
    }

    public void setFriendPersonCode(String friendPersonCode) {
        this.friendPersonCode = friendPersonCode;
    }

    public int getFriendPersonId() {
        return friendPersonId;
    }

    public void setFriendPersonId(int friendPersonId) {
        this.friendPersonId = friendPersonId;
    }

    public String getFriendPersonImgUrl() {
        return friendPersonImgUrl;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setFriendPersonImgUrl(String friendPersonImgUrl) {
        this.friendPersonImgUrl = friendPersonImgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPolitiLandscape() {
        return politiLandscape;
    }

    public void setPolitiLandscape(int politiLandscape) {
        this.politiLandscape = politiLandscape;
    }

    public String getPolitiLandscapeName() {
        return politiLandscapeName;
    }

    public void setPolitiLandscapeName(String politiLandscapeName) {
        this.politiLandscapeName = politiLandscapeName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
