package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:聊天列表 请求类
 */
public class TalkRequestBean extends BaseRequestBean {

    private String userid;
    private String deptid;
    private String pageno;
    private String pagesize;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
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
