/*
 * Carries one groupId String on BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:群分组 请求类
 */
public class GroupingRequestBean extends BaseRequestBean {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
