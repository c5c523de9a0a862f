/*
 * Extends BaseRequestBean with a single taskSituaId string, which its accessor pair stores and
 * returns unchanged.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

public class TaskLikeRequestBean extends BaseRequestBean{

    private String taskSituaId;

    public String getTaskSituaId() {
        return taskSituaId;
    }

    public void setTaskSituaId(String taskSituaId) {
        this.taskSituaId = taskSituaId;
    }

}
