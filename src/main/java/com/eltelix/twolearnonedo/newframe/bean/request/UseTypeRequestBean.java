package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:用户类别 请求类
 */
public class UseTypeRequestBean extends BaseRequestBean {

    private String upperId;

    public String getUpperId() {
        return upperId;
    }

    public void setUpperId(String upperId) {
        this.upperId = upperId;
    }
}
