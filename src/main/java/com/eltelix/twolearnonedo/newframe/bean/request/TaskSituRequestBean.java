package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:工作情况 请求类
 */
public class TaskSituRequestBean extends BaseRequestBean {

    private String taskId;
    private String pageno;
    private String pagesize;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
