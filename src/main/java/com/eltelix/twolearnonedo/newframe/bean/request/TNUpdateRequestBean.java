package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:修改通知 请求类
 */
public class TNUpdateRequestBean extends BaseRequestBean {

    private String id;
    private String title;
    private String content;
    private String imgUrls;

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

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
