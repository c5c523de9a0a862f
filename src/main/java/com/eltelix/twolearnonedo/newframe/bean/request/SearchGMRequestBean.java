package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:邀请群成员 请求类
 */
public class SearchGMRequestBean extends BaseRequestBean {

    private String groupId;
    private String personId;
    private String identity;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
