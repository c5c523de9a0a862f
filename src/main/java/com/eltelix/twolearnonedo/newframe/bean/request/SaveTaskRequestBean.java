package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:上传工作情况 请求类
 */
public class SaveTaskRequestBean extends BaseRequestBean {

    private String taskId;
    private String content;
    private String imageFileUrl;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }
}
