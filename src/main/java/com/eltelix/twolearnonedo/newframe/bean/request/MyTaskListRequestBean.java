/*
 * Paged request with two filters, taskTimeStatus and taskFlag, plus pageno and pagesize, all
 * Strings added to BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:我的任务 请求类
 */
public class MyTaskListRequestBean extends BaseRequestBean {

    /**
     * The two filters are independent: setting one never changes the other, and either one left
     * unset stays null.
     */
    private String taskTimeStatus;
    private String taskFlag;
    private String pageno;
    private String pagesize;

    public String getTaskTimeStatus() {
        return taskTimeStatus;
    }

    public void setTaskTimeStatus(String taskTimeStatus) {
        this.taskTimeStatus = taskTimeStatus;
    }

    public String getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(String taskFlag) {
        this.taskFlag = taskFlag;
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
