package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:查询联系人 请求类
 */
public class QueryMemberRequestBean extends BaseRequestBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
