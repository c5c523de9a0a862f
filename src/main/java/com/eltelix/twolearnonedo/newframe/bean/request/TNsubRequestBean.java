package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:发布通知 请求类
 */
public class TNsubRequestBean extends BaseRequestBean {

    private String groupId;
    private String title;
    private String content;
    private String imgUrls;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
