/*
 * Request parameters for a paged list: userid, pageno and pagesize, all Strings, added on top of
 * BaseRequestBean. The setters take Strings, so numeric page values have to be converted to text
 * before they are set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;

/**
 * 描述:个人履职清单列表 请求类
 */
public class UserSendBean extends BaseRequestBean {

    private String userid;
    private String pageno;
    private String pagesize;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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
