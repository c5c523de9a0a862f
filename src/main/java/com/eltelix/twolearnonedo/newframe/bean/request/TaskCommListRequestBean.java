package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:工作情况留言列表 请求类
 */
public class TaskCommListRequestBean extends BaseRequestBean {

    private String taskSituaId;
    private String pageno;
    private String pagesize;

    public String getTaskSituaId() {
        return taskSituaId;
    }

    public void setTaskSituaId(String taskSituaId) {
        this.taskSituaId = taskSituaId;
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
