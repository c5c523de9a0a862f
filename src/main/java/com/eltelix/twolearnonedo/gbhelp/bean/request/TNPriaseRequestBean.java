/*
 * Request bean extending BaseRequestBean holding a group notice id and an isPriase flag stored as
 * a String; neither field is validated or defaulted.
 */
package com.eltelix.twolearnonedo.gbhelp.bean.request;

public class TNPriaseRequestBean extends BaseRequestBean {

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
