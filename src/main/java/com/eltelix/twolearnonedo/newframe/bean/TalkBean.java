/*
 * Mutable holder for one chat list row with five String fields and plain accessors. The id,
 * imgroup and the begin and end times are all kept as text, so no numeric or date check happens
 * here. Each field stays null until its setter runs.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:聊天列表实体
 */
public class TalkBean {

    private String id;
    private String imgroup;
    private String theme;
    private String begintime;
    private String endtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgroup() {
        return imgroup;
    }

    public void setImgroup(String imgroup) {
        this.imgroup = imgroup;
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
