package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:帮扶详情 请求类
 */
public class TaskPoorDetRequestBean extends BaseRequestBean {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
