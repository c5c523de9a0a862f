/*
 * Holds a group notice id and an isPriase value as strings on top of BaseRequestBean, with plain
 * accessors that store and return them unchanged.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

public class TNPriaseRequestBean extends BaseRequestBean{

    private String groupNoticeId;
    private String isPriase;

    public String getGroupNoticeId() {
        return groupNoticeId;
    }

    public void setGroupNoticeId(String groupNoticeId) {
        this.groupNoticeId = groupNoticeId;
    }

    public String getIsPriase() {
        return isPriase;
    }

    public void setIsPriase(String isPriase) {
        this.isPriase = isPriase;
    }
}
