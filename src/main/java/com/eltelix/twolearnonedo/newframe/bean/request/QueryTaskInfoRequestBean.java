package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:查询群任务 请求类
 */
public class QueryTaskInfoRequestBean extends BaseRequestBean {

    private String groupId;
    private String taskFlag;
    private String pageno;
    private String pagesize;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
