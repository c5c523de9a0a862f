/*
 * Request bean extending BaseRequestBean that carries a taskSituaId and content text through plain
 * getters and setters, with no validation or default values.
 */
package com.eltelix.twolearnonedo.gbhelp.bean.request;

public class TaskCommentRequestBean extends BaseRequestBean {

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
