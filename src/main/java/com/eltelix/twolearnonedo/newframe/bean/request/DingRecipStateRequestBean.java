/*
 * Paged request that pairs a dingId with a state filter and the usual pageno and pagesize, all
 * Strings on top of BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:接收人员状态 请求类
 */
public class DingRecipStateRequestBean extends BaseRequestBean {

    private String dingId;
    /**
     * state is a free String; this class does not limit it to any set of values.
     */
    private String state;
    private String pageno;
    private String pagesize;

    public String getDingId() {
        return dingId;
    }

    public void setDingId(String dingId) {
        this.dingId = dingId;
    }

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
