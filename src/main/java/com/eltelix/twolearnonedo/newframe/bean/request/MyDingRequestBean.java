/*
 * Paged request filtered by state, with pageno and pagesize, all Strings on BaseRequestBean. The
 * state text is passed on as set, with no check against known values.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:我的计划 请求类
 */
public class MyDingRequestBean extends BaseRequestBean {

    private String state;
    private String pageno;
    private String pagesize;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
