/*
 * Carries a group id and one ids String for adding members. The class neither builds nor splits
 * that String, so the caller must join the ids in the format its comment gives.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//新建组-第二步 添加好友请求类
public class AddGroupMemRequestBean extends BaseRequestBean {
    //任务组id
    private String groupIngId;
    //添加好友,ids拼接，用逗号隔开
    private String ids;

    public String getGroupIngId() {
        return groupIngId;
    }

    public void setGroupIngId(String groupIngId) {
        this.groupIngId = groupIngId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

}
