/*
 * Adds only pageno and pagesize, both Strings, to BaseRequestBean for a paged friend list request.
 * Nothing checks that either value is numeric or positive.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:好友列表 请求类
 */
public class ComListRequestBean extends BaseRequestBean {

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
