package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:计划转发或协作 请求类
 */
public class TurnDingRequestBean extends BaseRequestBean {

    private String id;
    private String recipientId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }
}
