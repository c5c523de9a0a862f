/*
 * Holds one feedback item for a list: id, title, content, creation time and a handled flag, all as
 * Strings.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:意见反馈实体
 */
public class FeedBackBean {

    /**
     * Every field is a String, even id, createtime and ishandle, so callers compare and parse them
     * as text; each is null until set.
     */
    private String id;
    private String title;
    private String content;
    private String createtime;
    private String ishandle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getIshandle() {
        return ishandle;
    }

    public void setIshandle(String ishandle) {
        this.ishandle = ishandle;
    }
}
