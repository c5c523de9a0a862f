/*
 * Paged request keyed by relevanceId, with pageno and pagesize. All three are Strings added to
 * BaseRequestBean, and none of them is validated.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:根据任务获取计划 请求类
 */
public class DingRelRequestBean extends BaseRequestBean {

    private String relevanceId;
    private String pageno;
    private String pagesize;

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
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
