/*
 * Carries an id and a new groupIngName, both Strings on BaseRequestBean. An empty or null name is
 * not rejected here.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:编辑分组 请求类
 */
public class EditGroupingRequestBean extends BaseRequestBean {

    private String id;
    private String groupIngName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupIngName() {
        return groupIngName;
    }

    public void setGroupIngName(String groupIngName) {
        this.groupIngName = groupIngName;
    }
}
