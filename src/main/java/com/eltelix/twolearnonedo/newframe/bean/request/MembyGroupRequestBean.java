/*
 * Request body naming a group by two Strings, groupId and groupIngId, passed through plain getters
 * and setters. The token fields come from BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//任务首页-团队-查询组成员 请求类
public class MembyGroupRequestBean extends BaseRequestBean {

    //组id
    private String groupId;
    //组成员id
    private String groupIngId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupIngId() {
        return groupIngId;
    }

    public void setGroupIngId(String groupIngId) {
        this.groupIngId = groupIngId;
    }

}
