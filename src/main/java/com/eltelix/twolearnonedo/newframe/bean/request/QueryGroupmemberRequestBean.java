package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:查询群成员 请求类
 */
public class QueryGroupmemberRequestBean extends BaseRequestBean {

    private String groupId;
    private String pageno;
    private String pagesize;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
