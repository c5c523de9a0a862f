/*
 * Holds the theme, begin time and end time of one chat as three Strings, the same three fields
 * TalkBean has but without its id or imgroup. It has no logic beyond getters and setters.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:聊天信息实体
 */
public class TalkDetBean {

    private String theme;
    private String begintime;
    private String endtime;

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
