/*
 * Adds a groupId and a personId, both Strings, to BaseRequestBean, so one request names both the
 * member and the group. Neither value is checked here.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:删除群成员 请求类
 */
public class DelGMRequestBean extends BaseRequestBean {

    private String groupId;
    private String personId;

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
}
