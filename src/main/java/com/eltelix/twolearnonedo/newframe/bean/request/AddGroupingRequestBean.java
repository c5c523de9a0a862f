/*
 * Request body for creating a group: a group id, a name and a member id String, all passed through
 * unchanged by plain getters and setters. The token fields come from BaseRequestBean, and no
 * setter notifies data-binding observers.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//任务首页-通讯录-新建组 请求类
public class AddGroupingRequestBean extends BaseRequestBean {

    //组id
    private String groupId;
    //组名
    private String groupIngName;
    //包含成员id
    private String groupMemberId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupIngName() {
        return groupIngName;
    }

    public void setGroupIngName(String groupIngName) {
        this.groupIngName = groupIngName;
    }

    public String getGroupMemberId() {
        return groupMemberId;
    }

    public void setGroupMemberId(String groupMemberId) {
        this.groupMemberId = groupMemberId;
    }
}
