package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:查询贫困户信息 请求类
 */
public class QueryMPRequestBean extends BaseRequestBean {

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
