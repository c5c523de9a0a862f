package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:保存聊天基本信息 请求类
 */
public class SaveTalkRequestBean extends BaseRequestBean {

    private String userid;
    private String theme;
    private String begintime;
    private String endtime;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
