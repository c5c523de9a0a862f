package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:聊天信息 请求类
 */
public class TalkDetRequestBean extends BaseRequestBean {

    private String id;
    private String userid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
