/*
 * Holds the detail of one feedback item: title, content, contact info, the handling result, a
 * handled flag and pictures, all as Strings, with no id of its own.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:意见反馈详情实体
 */
public class FeedbackDetBean {

    private String title;
    private String content;
    private String contactinfo;
    private String handleresult;
    /**
     * ishandle is text, not a boolean, so it is compared as a String.
     */
    private String ishandle;
    /**
     * pics is a single String rather than a list; splitting it is left to the reader.
     */
    private String pics;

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

    public String getContactinfo() {
        return contactinfo;
    }

    public void setContactinfo(String contactinfo) {
        this.contactinfo = contactinfo;
    }

    public String getHandleresult() {
        return handleresult;
    }

    public void setHandleresult(String handleresult) {
        this.handleresult = handleresult;
    }

    public String getIshandle() {
        return ishandle;
    }

    public void setIshandle(String ishandle) {
        this.ishandle = ishandle;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
