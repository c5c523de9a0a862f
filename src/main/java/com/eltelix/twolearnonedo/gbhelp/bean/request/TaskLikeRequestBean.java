/*
 * Request bean extending BaseRequestBean whose only own field is a taskSituaId, set and read
 * without validation.
 */
package com.eltelix.twolearnonedo.gbhelp.bean.request;

public class TaskLikeRequestBean extends BaseRequestBean {

    private String taskSituaId;

    public String getTaskSituaId() {
        return taskSituaId;
    }

    public void setTaskSituaId(String taskSituaId) {
        this.taskSituaId = taskSituaId;
    }
}
