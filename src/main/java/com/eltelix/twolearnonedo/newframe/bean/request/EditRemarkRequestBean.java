/*
 * Pairs an id with the new remark text, both Strings on BaseRequestBean; neither field is
 * validated.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:修改备注 请求类
 */
public class EditRemarkRequestBean extends BaseRequestBean {

    private String id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
