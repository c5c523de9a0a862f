/*
 * Asks for one feedback item by feedbakcid together with the userid, both Strings added to
 * BaseRequestBean. The spelling feedbakcid is the actual field and accessor name.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:意见反馈详情 请求类
 */
public class FeedBackDetRequestBean extends BaseRequestBean {

    private String feedbakcid;
    private String userid;

    public String getFeedbakcid() {
        return feedbakcid;
    }

    public void setFeedbakcid(String feedbakcid) {
        this.feedbakcid = feedbakcid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
