/*
 * Carries a single personId, as a String, on top of BaseRequestBean for a friend delete request.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:删除好友 请求类
 */
public class DelFriendRequestBean extends BaseRequestBean {

    private String personId;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
