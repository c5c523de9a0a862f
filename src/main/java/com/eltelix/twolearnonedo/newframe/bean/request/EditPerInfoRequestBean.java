/*
 * Holds mobile, position and workPlace as Strings on top of BaseRequestBean. mobile is not parsed
 * or checked for format, so whatever text is set, null included, is passed on as is.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:编辑联系人 请求类
 */
public class EditPerInfoRequestBean extends BaseRequestBean {

    private String mobile;
    private String position;
    private String workPlace;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
