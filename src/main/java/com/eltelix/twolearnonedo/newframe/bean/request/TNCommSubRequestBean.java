/*
 * Request body for posting a comment on a group notice: the comment text and the notice id, both
 * Strings. The token fields come from BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//组通知 提交评论给后台
public class TNCommSubRequestBean extends BaseRequestBean{
//    内容
    private String content;
//    公告id
    private String groupNoticeId;

    public String getGroupNoticeId() {
        return groupNoticeId;
    }

    /**
     * Takes the id as a String, while TeamNoticeBean holds groupNoticeId as an int, so an int id
     * must be turned into text first.
     */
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
