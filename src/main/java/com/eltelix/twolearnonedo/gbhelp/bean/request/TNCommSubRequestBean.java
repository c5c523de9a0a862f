/*
 * Request bean extending BaseRequestBean that carries a group notice id and free-text content,
 * with plain getters and setters and no validation or defaults.
 */
package com.eltelix.twolearnonedo.gbhelp.bean.request;

public class TNCommSubRequestBean extends BaseRequestBean {

    private String groupNoticeId;

    private String content;

    public String getGroupNoticeId() {
        return groupNoticeId;
    }

    public void setGroupNoticeId(String groupNoticeId) {
        this.groupNoticeId = groupNoticeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
