/*
 * Mutable holder for one unread entry: an int id, the content text, a realName and a long
 * inputDate, with plain getters and setters. inputDate reads 0 until it is set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:未读计划实体
 */
public class UnReanDingBean {

    private int id;
    private String content;
    private String realName;
    private long inputDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }
}
