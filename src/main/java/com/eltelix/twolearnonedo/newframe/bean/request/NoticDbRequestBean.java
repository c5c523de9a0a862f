package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:督办 请求类
 */
public class NoticDbRequestBean extends BaseRequestBean {

    private String recipientId;
    private String reason;

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
