package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:深度协作或退出 请求类
 */
public class QuitDingRequestBean extends BaseRequestBean {

    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
