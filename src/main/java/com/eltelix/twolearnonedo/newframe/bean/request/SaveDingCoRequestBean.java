package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:保存留言 请求类
 */
public class SaveDingCoRequestBean extends BaseRequestBean {

    private String dingId;
    private String personId;
    private String content;
    private String images;

    public String getDingId() {
        return dingId;
    }

    public void setDingId(String dingId) {
        this.dingId = dingId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
