/*
 * Holds one group row (a numeric id, a String tid, name, picture, last content and a long date)
 * and orders groups by that date through Comparable.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:我的帮扶群实体
 */
public class TeamGroupBean implements Comparable<TeamGroupBean> {

    private int id;
    private String tid;
    private String groupName;
    private String groupImgUrl;
    private String content;
    private long date;

    /**
     * Latest message first: the group whose last message is newest sorts to the top.
     */
    @Override
    public int compareTo(TeamGroupBean o) {
        // The arguments are swapped so that larger dates come first. With a.date = 200 and b.date
        // = 100, a.compareTo(b) is Long.compare(100, 200) = -1, so a sorts ahead. Long.compare
        // also avoids the overflow that casting a date difference to int could hit, and equal
        // dates give 0.
        return Long.compare(o.date, date);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImgUrl() {
        return groupImgUrl;
    }

    public void setGroupImgUrl(String groupImgUrl) {
        this.groupImgUrl = groupImgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
