/*
 * Request body naming another user to add as a friend, both by code and by id, with both held as
 * Strings. Neither setter checks its value, so either can stay null, and the token fields come
 * from BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//任务首页-搜索框-加好友 请求类
public class AddFriendRequestBean extends BaseRequestBean{

    //对方的手机号
    private String friendPersonCode;
    //对方的person id
    private String friendPersonId;


    public String getFriendPersonCode() {
        return friendPersonCode;
    }

    public void setFriendPersonCode(String friendPersonCode) {
        this.friendPersonCode = friendPersonCode;
    }

    public String getFriendPersonId() {
        return friendPersonId;
    }

    public void setFriendPersonId(String friendPersonId) {
        this.friendPersonId = friendPersonId;
    }
}
