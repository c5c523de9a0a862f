/*
 * Paged request keyed by a single id, with pageno and pagesize, all Strings on BaseRequestBean.
 * Nothing in the class ties the id to one kind of record.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:按id分页 请求类
 */
public class IdLimitRequestBean extends BaseRequestBean {

    private String id;
    private String pageno;
    private String pagesize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
