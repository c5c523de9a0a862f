/*
 * Holds one person found by a friend search: a numeric id, a code, a name and a picture URL, with
 * plain getters and setters and no checks on any value.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:搜索好友实体
 */
public class FriendMiniBean {

    private int id;
    private String personCode;
    private String realName;
    private String personImgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
