/*
 * Holds one recipient's state for a ding: a record id, the person's id, name, picture and
 * identity, a state code and a date, with plain getters and setters.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:计划接收人员状态实体
 */
public class DingRecipStateBean {

    /**
     * id and personId are separate fields and need not be equal.
     */
    private int id;
    private int personId;
    private String realName;
    private String personImgUrl;
    private String identityName;
    /**
     * state is a bare int code and, like the ids, reads 0 until set.
     */
    private int state;
    /**
     * Kept as a long; reads 0 until set.
     */
    private long inputDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }
}
