/*
 * Paged search request: a key String plus pageno and pagesize, all Strings on BaseRequestBean. An
 * empty or null key is not rejected here.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:根据关键字查找好友 请求类
 */
public class FindFriendRequestBean extends BaseRequestBean {

    private String key;
    private String pageno;
    private String pagesize;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
