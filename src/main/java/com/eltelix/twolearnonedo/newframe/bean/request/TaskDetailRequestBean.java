package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:需求详情 请求类
 */
public class TaskDetailRequestBean extends BaseRequestBean {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
