package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:修改计划状态 请求类
 */
public class UpdateDStateRequestBean extends BaseRequestBean {

    private String id;
    private String dingRecipientId;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDingRecipientId() {
        return dingRecipientId;
    }

    public void setDingRecipientId(String dingRecipientId) {
        this.dingRecipientId = dingRecipientId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
