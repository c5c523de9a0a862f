/*
 * Adds a taskSituaId and free-text content as strings to BaseRequestBean; the setters store values
 * exactly as given, with no null or empty check.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

public class TaskCommentRequestBean extends BaseRequestBean{

    private String taskSituaId;
    private String content;

    public String getTaskSituaId() {
        return taskSituaId;
    }

    public void setTaskSituaId(String taskSituaId) {
        this.taskSituaId = taskSituaId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
