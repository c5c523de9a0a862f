package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:通知评论列表 请求类
 */
public class TNCommListRequestBean extends BaseRequestBean {

    private String groupNoticeId;
    private String pageno;
    private String pagesize;

    public String getGroupNoticeId() {
        return groupNoticeId;
    }

    public void setGroupNoticeId(String groupNoticeId) {
        this.groupNoticeId = groupNoticeId;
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
