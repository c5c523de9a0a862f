package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:我的帮扶群 请求类
 */
public class TeamGroupRequestBean extends BaseRequestBean {

    private String pageno;
    private String pagesize;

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
