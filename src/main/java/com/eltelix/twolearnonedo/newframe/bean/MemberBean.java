/*
 * Holds the detail of one member of a group: a record id, the group and person ids, name and
 * picture, an identity code with its name, a remark, and contact and work fields, plus one nested
 * MemActionBean. Plain getters and setters with no checks.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:群成员详情实体
 */
public class MemberBean {

    /**
     * id, groupId and personId are three separate ints, each 0 until set, so they must not be
     * swapped for one another.
     */
    private int id;
    private int groupId;
    private int personId;
    private String personCode;
    private String realName;
    private String personImgUrl;
    /**
     * identity and identityName are stored apart; setting one does not update the other.
     */
    private int identity;
    private String identityName;
    private String remark;
    /**
     * mobile is kept as a String, so leading zeros and a plus sign survive.
     */
    private String mobile;
    private String position;
    private String workPlace;
    /**
     * The only nested object; null until set, so callers must check before use.
     */
    private MemActionBean memActionBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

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

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public MemActionBean getMemActionBean() {
        return memActionBean;
    }

    public void setMemActionBean(MemActionBean memActionBean) {
        this.memActionBean = memActionBean;
    }
}
